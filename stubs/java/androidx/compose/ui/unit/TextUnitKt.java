// Compose stand-in: Int.sp, a TextUnit long (type 1 = sp in the high word, the float value low).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
