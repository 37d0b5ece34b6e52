// kotlin.time internal: class-init marker read by time/Duration.
package time;

public final class DurationUnits {
    public static final int $stable = 0;
}
