// Compose stand-in: RoundRect.isSimple.
package rects;

public final class RectUtils {
    public static boolean isSimple(geometry.RoundRect rect) {
        return rect.radiusX == rect.radiusY;
    }
}
