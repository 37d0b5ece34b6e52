package app.proxy.ui;

/**
 * Stores Components.topBar arguments for repeat calls from i. The second argument of i is
 * ignored.
 */
public final class ActionButtonUpdater implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 icon;
    public final kotlin.jvm.functions.Function3 action;
    public final int changedBits;
    public final int defaultBits;

    public ActionButtonUpdater(String label, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function3 action, int changedBits, int defaultBits) {
        this.label = label;
        this.icon = icon;
        this.action = action;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.o_2 composer = (K.o_2) o;
        ((Number) o1).intValue();
        // changedBits always has bit 1 set before the call.
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.topBar(this.label, this.icon, this.action, composer, updatedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
