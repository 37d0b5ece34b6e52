// Compose stand-in: Size packed as two floats (width high, height low).
package geometry;

public final class SizeUtils {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }

    public static boolean isEmpty(long size) {
        return size == 9205357640488583168L || width(size) <= 0 || height(size) <= 0;
    }
}
