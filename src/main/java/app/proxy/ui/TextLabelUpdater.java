package app.proxy.ui;

/**
 * Repeats ProxyApi.textLabel with the stored text. Only changedBits is kept, with no default bits.
 */
public final class TextLabelUpdater implements S1.e_2 {
    public final String text;
    public final int changedBits;

    public TextLabelUpdater(String text, int changedBits) {
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object o, Object o1) {
        K.o_2 composer = (K.o_2) o;
        ((Number) o1).intValue();
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        app.proxy.components.ProxyApi.textLabel(this.text, composer, updatedFlags);
        return F1.n_2.a;
    }
}
