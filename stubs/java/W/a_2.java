// Compose stand-in: c = materializeModifier.
package W;

public final class a_2 {
    public static p_2 c(K.o_2 composer, p_2 modifier) {
        return modifier;
    }
}
