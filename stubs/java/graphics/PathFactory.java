// Compose stand-in: Path().
package graphics;

public final class PathFactory {
    public static GraphicsPath create() {
        return new GraphicsPath();
    }
}
