// Compose stand-in: Offset packed as two floats.
package geometry;

public final class OffsetUtils {
    public static boolean offsetEquals(long first, long second) {
        return first == second;
    }

    public static String offsetToString(long offset) {
        return "Offset(" + SizeUtils.width(offset) + ", " + SizeUtils.height(offset) + ")";
    }
}
