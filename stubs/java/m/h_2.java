// Compose stand-in: a = animateFloatAsState; no animation, the state holds the target.
package m;

public final class h_2 {
    public static K.T0_2 a(float target, o0_2 spec, String label, K.o_2 composer, int changed, int mask) {
        return new F(target);
    }
}
