package time;

/**
 * Holds the nanoTime reading taken when this class first initialises.
 */
public abstract class MonotonicClock {
    public static final int ZERO = 0;

    public static final long startedNanos;
    static {
        // nanoTime has no fixed origin, so this is only useful as a base for differences.
        startedNanos = System.nanoTime();
    }
}
