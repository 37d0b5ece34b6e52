package util;

/**
 * Hash steps shared by the data classes' hashCode: each adds one field's hash to the running
 * value and multiplies by the given factor (31).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int hashString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }
}
