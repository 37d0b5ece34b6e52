// Compose stand-in: an alignment, held as an Android gravity.
package W;

public final class g_2 {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
