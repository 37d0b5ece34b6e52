// Compose stand-in: RoundedCornerShape, kept as its corner radius in dp.
package y;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
