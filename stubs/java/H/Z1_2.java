// Compose stand-in: TextFieldColors.
package H;

/**
 * Holds only two border colours, unlike the library's full set.
 */
public final class Z1_2 {
    public final long focused;
    public final long unfocused;

    public Z1_2(long focused, long unfocused) {
        this.focused = focused;
        this.unfocused = unfocused;
    }
}
