// Compose stand-in: a column's measure policy (a vertical LinearLayout).
package s;

public final class t_2 {
    public final Object arrangement;
    public final W.g_2 alignment;

    public t_2(Object arrangement, W.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
