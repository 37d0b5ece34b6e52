// Compose stand-in: ContentTransform(enter, exit).
package l;

public final class x_2 {
    public final I_2 enter;
    public final J_2 exit;

    /**
     * Only enter and exit are kept; Compose's ContentTransform also carries a z-index and a size
     * transform.
     */
    public x_2(I_2 enter, J_2 exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
