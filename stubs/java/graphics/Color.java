// Compose stand-in: Color, boxed (value) and its statics.
package graphics;

public final class Color {
    public static final long BLACK = Brush.colorFromArgb(0xff000000);
    public static final long TRANSPARENT = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static float alpha(long color) {
        return (Brush.toArgb(color) >>> 24) / 255.0f;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    public static long copyWithAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return Brush.colorFromArgb((a << 24) | (Brush.toArgb(color) & 0xffffff));
    }

    /**
     * Prints hex ARGB, unlike Compose's Color.toString, which lists the float components and the
     * colour space.
     */
    public static String toColorString(long color) {
        return "Color(#" + Integer.toHexString(Brush.toArgb(color)) + ")";
    }
}
