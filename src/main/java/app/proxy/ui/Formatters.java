/*
 * Static text formatters for display: a country code to a flag, byte counts, elapsed milliseconds
 * and megabyte amounts. Every numeric result is formatted with indonesianLocale, so fractional
 * values print with a comma as the decimal separator.
 */
package app.proxy.ui;

import java.util.Arrays;
import java.util.Locale;

public abstract class Formatters {
    public static final Locale indonesianLocale = new Locale("id", "ID");

    public static String flagEmoji(String cc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cc, "cc");
        // Any length other than two, including the empty string, returns the globe symbol.
        if (cc.length() != 2) {
            return "🌐";
        }
        // Shift each ASCII letter into the regional indicator symbol range
        Locale locale = Locale.ROOT;
        String upperCase = cc.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Subtracting -127397 adds 127397. Example: "id" becomes "ID"; 'I' (73) maps to 127470 and
        // 'D' (68) to 127465, two regional indicator code points that render together as one flag.
        int firstCodePoint = Character.codePointAt(upperCase, 0) - -127397;
        String upperCase2 = cc.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        int secondCodePoint = Character.codePointAt(upperCase2, 1) - -127397;
        char[] chars = Character.toChars(firstCodePoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        String firstIndicator = new String(chars);
        char[] chars2 = Character.toChars(secondCodePoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars2, "toChars(...)");
        return firstIndicator.concat(new String(chars2));
    }

    public static String formatBytes(long bytes) {
        Locale locale = indonesianLocale;
        // The thresholds are 2^30, 2^20 and 2^10 bytes. Example: 1572864 bytes is 1.5 MB and
        // prints "1,5 MB". Both 1023 and any negative value fall through to the plain "B" form.
        if (bytes >= 1073741824) {
            return String.format(locale, "%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1));
        }
        if (bytes >= 1048576) {
            return String.format(locale, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
        }
        if (bytes >= 1024) {
            return String.format(locale, "%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0d)}, 1));
        }
        return bytes + " B";
    }

    public static String formatDuration(long ms) {
        // Integer division drops any sub-second part. Example: 3725000 ms is 3725 s, which is 1
        // hour with 125 s left, giving 2 min 5 s and "1:02:05". 65000 ms has no hours and gives
        // "01:05".
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        Locale locale = indonesianLocale;
        if (hours > 0) {
            return String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        }
        return String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
    }

    public static String formatMegabytes(int mb) {
        if (mb >= 1024) {
            double gigabytes = mb / 1024.0d;
            Locale locale = indonesianLocale;
            Object[] formatArgs = new Object[1];
            // Whole gigabyte amounts print without decimals. Example: 2048 gives "2 GB", 1536
            // gives 1.5 and "1,5 GB". Below 1024, for example 512, the result is "512 MB".
            boolean whole = gigabytes % 1.0d == 0.0d;
            if (whole) {
                formatArgs[0] = String.valueOf((int) gigabytes);
            } else {
                formatArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
            }
            return String.format(locale, "%s GB", Arrays.copyOf(formatArgs, 1));
        }
        return mb + " MB";
    }
}
