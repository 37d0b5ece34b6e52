/*
 * Replays one Components.primaryButton call. The constructor captures the title, modifier, enabled
 * and selected flags, text and container colours, content and both flag words. invoke passes them
 * back with the K.o_2 cast from its first argument, ignores the second and returns Unit.
 */
package app.proxy.ui;

/**
 * Stores every Components.primaryButton argument so invoke can call it again.
 */
public final class LabeledValueUpdater implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final W.p_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final long textColor;
    public final long containerColor;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedBits;
    public final int defaultBits;

    public LabeledValueUpdater(String title, W.p_2 modifier, boolean enabled, boolean selected, long textColor, long containerColor, kotlin.jvm.functions.Function0 content, int changedBits, int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // Bit 0 is forced on before K.b_2.w, e.g. a changedBits of 4 becomes 5, while defaultBits
        // is passed as captured.
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.primaryButton(this.title, this.modifier, this.enabled, this.selected, this.textColor, this.containerColor, this.content, composer, updatedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
