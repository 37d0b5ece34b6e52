// Compose stand-in: EnterTransition; a = plus.
package l;

public final class I_2 {
    public final V_2 data;

    public I_2(V_2 data) {
        this.data = data;
    }

    public I_2 a(I_2 other) {
        return this;
    }
}
