package app.proxy.ui;

/**
 * Stores ProxyApi.actionButton arguments for repeat calls from i. The second argument of i is
 * ignored.
 */
public final class ActionButtonUpdater implements S1.e_2 {
    public final String label;
    public final S1.a_2 icon;
    public final S1.f_2 action;
    public final int changedBits;
    public final int defaultBits;

    public ActionButtonUpdater(String label, S1.a_2 icon, S1.f_2 action, int changedBits, int defaultBits) {
        this.label = label;
        this.icon = icon;
        this.action = action;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object i(Object o, Object o1) {
        K.o_2 composer = (K.o_2) o;
        ((Number) o1).intValue();
        // changedBits always has bit 1 set before the call.
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        app.proxy.components.ProxyApi.actionButton(this.label, this.icon, this.action, composer, updatedFlags, this.defaultBits);
        return F1.n_2.a;
    }
}
