// R8 outlines of toString/hashCode helpers, used by graphics.Shadow.
package helpers;

public final class StringUtils {
    public static int hashWithLong(int acc, int factor, long value) {
        return util.StringUtils.hashLong(acc, factor, value);
    }

    public static void appendColor(long color, StringBuilder sb, String tail) {
        sb.append(graphics.Color.toColorString(color)).append(tail);
    }

    public static String appendAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }
}
