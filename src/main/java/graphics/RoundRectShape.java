package graphics;

import geometry.Rect;
import geometry.RoundRect;

import rects.RectUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shape brush for a round rect. Equality and hash depend only on rect, since path is derived from
 * it.
 */
public final class RoundRectShape extends Brush {
    public final RoundRect rect;
    public final GraphicsPath path;

    public RoundRectShape(RoundRect rect) {
        this.rect = rect;
        // only a round rect that is not simple gets a path
        GraphicsPath roundedPath = null;
        // A simple round rect leaves path null, so readers must handle null. Any other round rect
        // gets a path built once here.
        if (!RectUtils.isSimple(rect)) {
            GraphicsPath newPath = PathFactory.create();
            GraphicsPath.addRoundRect(newPath, rect);
            roundedPath = newPath;
        }
        this.path = roundedPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRectShape)) {
            return false;
        }
        RoundRect otherRect = ((RoundRectShape) other).rect;
        return Intrinsics.areEqual(this.rect, otherRect);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only rect.
        return this.rect.hashCode();
    }
    
    @Override
    public final Rect getBounds() {
        // Bounds keep the rect edges and drop the corner radii.
        return new Rect(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom);
    }
}
