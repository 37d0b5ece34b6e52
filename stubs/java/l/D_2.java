// Compose stand-in: a() = fadeIn, b() = fadeOut; field a = the default spring spec.
package l;

public final class D_2 {
    public static final m.p0_2 a = new m.p0_2();

    public static I_2 a(m.o0_2 spec, int mask) {
        return new I_2(null);
    }

    public static J_2 b(m.o0_2 spec, int mask) {
        return new J_2(null);
    }
}
