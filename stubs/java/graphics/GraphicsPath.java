// Compose stand-in: Path over android.graphics.Path.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public final class GraphicsPath {
    public final Path path = new Path();

    public static void addRoundRect(GraphicsPath target, geometry.RoundRect rect) {
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), rect.radiusX, rect.radiusY, Path.Direction.CCW);
    }
}
