package app.proxy.ui;

/**
 * Forwards its four fields to Components.optionChip. The trailing int constructor argument is not stored.
 */
public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final W.p_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;

    public SectionContent(String str, boolean z, W.p_2 modifier, kotlin.jvm.functions.Function0 action0, int i) {
        this.text = str;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from the constant 3079. obj2 is only cast and never read.
        int changedFlags = K.b_2.w(3079);
        Components.optionChip(this.text, this.enabled, this.modifier, this.onClick, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
