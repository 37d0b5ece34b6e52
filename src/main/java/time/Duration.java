package time;

import timing.DurationMath;

/**
 * Base for duration helpers that work on packed long values. Instances are never made; only the
 * static members are used.
 */
public abstract class Duration implements Comparable<Duration> {
    public static final int ZERO = 0;

    static {
        // initializes DurationUnits before the constants below
        int stable = DurationUnits.$stable;
    }

    /**
     * Millisecond form of the largest whole-millisecond count. isInfinite matches only this exact
     * value and NEG_INFINITE.
     */
    public static final long INFINITE = DurationMath.millisToDuration(4611686018427387903L);

    public static final long NEG_INFINITE = DurationMath.millisToDuration(-4611686018427387903L);

    /**
     * Sums to nanosecond form when the total millis fit, else clamps to millisecond form. Example:
     * millis 1, nanos 2,500,000 gives total 3 and remainder 500,000, so (3,500,000) << 1 =
     * 7,000,000.
     */
    public static final long plus(long millis, long nanos) {
        long nanosPerMilli = 1000000;
        long wholeMillis = nanos / nanosPerMilli;
        long totalMillis = millis + wholeMillis;
        // Outside this range the value shifted left would overflow the long.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            // nanosecond form: the value shifted left, leaving the low bit clear
            return totalMillis * nanosPerMilli + (nanos - wholeMillis * nanosPerMilli) << 1;
        }
        return DurationMath.millisToDuration(DurationMath.coerceMillis(totalMillis));
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }
}
