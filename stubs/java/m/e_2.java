// Compose stand-in: o = tween(duration, ...) with defaults.
package m;

public final class e_2 {
    public static o0_2 o(int durationMillis, int mask, Object easing) {
        return new o0_2(durationMillis);
    }
}
