package app.proxy.ui;

public final class ContentWrapper implements S1.e_2 {
    public final W.p_2 modifier;
    public final j0.e_2 style;
    public final String title;
    public final String subtitle;
    public final S1.a_2 onClick;
    public final int changedFlags;

    public ContentWrapper(W.p_2 modifier, j0.e_2 style, String title, String subtitle, S1.a_2 onClick, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The stored flags get bit 1 set before going
        // through K.b_2.w.
        int flags = K.b_2.w(this.changedFlags | 1);
        G1.x_2.b(this.modifier, this.style, this.title, this.subtitle, this.onClick, composer, flags);
        return F1.n_2.a;
    }
}
