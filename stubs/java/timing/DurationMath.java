// kotlin.time internals used by time/Duration: a duration in milliseconds form is (millis << 1) + 1.
package timing;

public final class DurationMath {
    public static long millisToDuration(long millis) {
        return (millis << 1) + 1;
    }

    public static long coerceMillis(long millis) {
        return Math.max(-4611686018427387903L, Math.min(4611686018427387903L, millis));
    }
}
