// Compose stand-in: a = rowMeasurePolicy.
package s;

/**
 * Ignores composer and changed, and builds a new object on each call where Compose reuses a
 * remembered policy.
 */
public final class N_2 {
    public static O_2 a(b_2 arrangement, W.g_2 alignment, K.o_2 composer, int changed) {
        return new O_2(arrangement, alignment);
    }
}
