// Compose stand-in: center = Size.center; findViewTreeOwner reads the saved-state owner tag.
package convert;

import android.view.View;

public final class SizeConverter {
    public static long center(long size) {
        return graphics.Brush.packFloats(geometry.SizeUtils.width(size) / 2, geometry.SizeUtils.height(size) / 2);
    }

    public static Object findViewTreeOwner(View view) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            Object owner = ((View) parent).getTag(0x7f050058);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
