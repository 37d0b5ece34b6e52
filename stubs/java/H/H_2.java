// Compose stand-in: ColorScheme; p = surface.
package H;

public final class H_2 {
    public final long p;

    public H_2(long surface) {
        this.p = surface;
    }
}
