// Compose stand-in: TweenSpec.
package m;

public final class o0_2 {
    public final int durationMillis;

    /**
     * Keeps only the duration, unlike Compose's TweenSpec, which also holds a delay and an easing.
     */
    public o0_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
