// Compose stand-in: OutlinedTextFieldDefaults; c = colors(focused border, unfocused border).
package H;

public final class U0_2 {
    public static Z1_2 c(long focused, long unfocused, K.o_2 composer) {
        return new Z1_2(focused, unfocused);
    }
}
