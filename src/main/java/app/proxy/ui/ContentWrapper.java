/*
 * Captures the arguments of one Components.infoTile call and replays that call each time it is
 * invoked with a composer. The same tile is therefore emitted again with identical inputs. Before
 * use, changedFlags is ORed with 1 and passed through K.b_2.w. The second invoke argument is only
 * checked to be an Integer and is otherwise ignored.
 */
package app.proxy.ui;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final W.p_2 modifier;
    public final j0.e_2 style;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public ContentWrapper(W.p_2 modifier, j0.e_2 style, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = K.b_2.w(this.changedFlags | 1);
        Components.infoTile(this.modifier, this.style, this.title, this.subtitle, this.onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
