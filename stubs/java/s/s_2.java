// Compose stand-in: a = columnMeasurePolicy.
package s;

/**
 * Ignores composer and changed, and builds a new object on each call where Compose reuses a
 * remembered policy.
 */
public final class s_2 {
    public static t_2 a(d_2 arrangement, W.g_2 alignment, K.o_2 composer, int changed) {
        return new t_2(arrangement, alignment);
    }
}
