// Compose stand-in: FontFamily; c = Monospace.
package J0;

import android.graphics.Typeface;

public final class p_2 {
    public static final p_2 c = new p_2(Typeface.MONOSPACE);

    public final Typeface typeface;

    public p_2(Typeface typeface) {
        this.typeface = typeface;
    }
}
