/*
 * Replays one Components.card call with the captured modifier, colour, content and S.d_2 shape. It
 * casts the first invoke argument to K.o_2 and returns Unit.
 */
package app.proxy.ui;

/**
 * Stores Components.card arguments so invoke can call it again unchanged. The second argument of invoke
 * is read and ignored.
 */
public final class QuotaGaugeUpdater implements kotlin.jvm.functions.Function2 {
    public final W.p_2 modifier;
    public final long color;
    public final kotlin.jvm.functions.Function0 content;
    public final S.d_2 shape;
    public final int changedBits;
    public final int defaultBits;

    public QuotaGaugeUpdater(W.p_2 modifier, long color, kotlin.jvm.functions.Function0 content, S.d_2 shape, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.shape = shape;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast: this one, and changedArg on the next line, whose int value is
        // discarded, so a non-Number still throws ClassCastException.
        K.o_2 composer = (K.o_2) composerArg;
        ((Number) changedArg).intValue();
        // changedBits gets bit 0 set before K.b_2.w, e.g. 0 becomes 1.
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.card(this.modifier, this.color, this.content, this.shape, composer, updatedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
