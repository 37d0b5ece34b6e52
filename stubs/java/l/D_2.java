// Compose stand-in: a() = fadeIn, b() = fadeOut.
package l;

public final class D_2 {
    public static I_2 a(m.o0_2 spec, int mask) {
        return new I_2(null);
    }

    public static J_2 b(m.o0_2 spec, int mask) {
        return new J_2(null);
    }
}
