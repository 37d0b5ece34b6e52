// R8 outlines: l = updateRememberedValue and apply of a node setter (Compose stand-in); c, d = hash folds.
package C;

public final class e_2 {
    public static void l(int value, K.o_2 composer, int unused, u0.g_2 setter) {
        composer.e0(value);
        setter.a(composer.node(), value);
    }

    public static int c(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int d(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
