// Compose stand-in: Brush base and the colour helpers (a colour is a long with the ARGB in its high 32 bits).
package graphics;

import java.util.List;

public abstract class Brush {
    public void applyTo(float alpha, long size, DrawScope drawScope) {
    }

    public geometry.Rect getBounds() {
        return null;
    }

    public static long colorFromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static long colorFromLong(long argb) {
        return colorFromArgb((int) argb);
    }

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static void validateColors(List colors) {
        if (colors.size() < 2) {
            throw new IllegalArgumentException("colors must have length of at least 2");
        }
    }
}
