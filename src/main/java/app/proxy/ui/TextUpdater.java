/*
 * Replays one Components.infoNote call with the captured text and colour. It sets bit 0 of
 * changedBits before K.b_2.w and passes defaultBits unchanged.
 */
package app.proxy.ui;

/**
 * Stores Components.infoNote arguments for repeat calls from invoke.
 */
public final class TextUpdater implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The parameter order differs from the field order: both flag words come first, then the
     * colour, then the text.
     */
    public TextUpdater(int changedBits, int defaultBits, long color, String text) {
        this.text = text;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.infoNote(this.text, this.color, composer, updatedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
