// Compose stand-in: Stroke(width, miter, cap, join, mask).
package f0;

public final class g_2 {
    public final float width;

    public g_2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
