package app.proxy.ui;

/**
 * Repeats Components.mutedText with the stored text. Only changedBits is kept, with no default bits.
 */
public final class TextLabelUpdater implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int changedBits;

    public TextLabelUpdater(String text, int changedBits) {
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.mutedText(this.text, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
