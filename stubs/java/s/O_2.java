// Compose stand-in: a row's measure policy (a horizontal LinearLayout).
package s;

public final class O_2 {
    public final Object arrangement;
    public final W.g_2 alignment;

    public O_2(Object arrangement, W.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
