package app.proxy.ui;

/**
 * Forwards its four fields to Components.optionChip. The trailing int constructor argument is not stored.
 */
public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean selected;
    public final W.p_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;

    public SectionContent(String text, boolean selected, W.p_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // Changed flags come from the constant 3079. changedArg is never read.
        int changedFlags = K.b_2.w(3079);
        Components.optionChip(this.text, this.selected, this.modifier, this.onClick, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
