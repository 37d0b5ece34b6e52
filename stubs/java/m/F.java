// Compose stand-in: an animated float state.
package m;

public final class F extends K.d0_2 {
    public F(float value) {
        super(value);
    }
}
