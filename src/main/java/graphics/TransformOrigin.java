package graphics;

public final class TransformOrigin {
    public static final int Unspecified = 0;

    /**
     * Packs x = 0.5 into the high 32 bits and y = 0.5 into the low 32 bits. getX and getY read
     * them back.
     */
    public static final long Center = Brush.packFloats(0.5f, 0.5f);

    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long first, long second) {
        // Raw bit equality: NaNs with equal bits match, while 0.0 and -0.0 differ.
        return first == second;
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String toPackedString(long packed) {
        return "TransformOrigin(packedValue=" + packed + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
