// Compose stand-in: d = Color(argb as long), j = compositeOver.
package graphics;

public final class C_2 {
    public static long d(long argb) {
        return Brush.colorFromLong(argb);
    }

    public static long j(long front, long back) {
        int f = Brush.toArgb(front);
        int b = Brush.toArgb(back);
        float fa = (f >>> 24) / 255f;
        float ba = (b >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        int argb = Math.round(a * 255) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            // Blends rounded 8-bit channels; Compose blends float components in the background's
            // colour space.
            float c = a == 0 ? 0 : (((f >> shift) & 0xff) * fa + ((b >> shift) & 0xff) * ba * (1 - fa)) / a;
            argb |= Math.round(c) << shift;
        }
        return Brush.colorFromArgb(argb);
    }
}
