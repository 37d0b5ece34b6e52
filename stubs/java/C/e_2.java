// R8 outline (Compose stand-in): l = updateRememberedValue and apply of a node setter.
package C;

public final class e_2 {
    public static void l(int value, K.o_2 composer, int unused, u0.g_2 setter) {
        composer.e0(value);
        setter.a(composer.node(), value);
    }
}
