// Compose stand-in: Arrangement.spacedBy(dp).
package s;

/**
 * Holds only the gap, without the arrange logic that Compose's spacedBy result carries.
 */
public final class g_2 extends e_2 {
    public final float space;

    public g_2(float space) {
        this.space = space;
    }
}
