// Compose stand-in: ExitTransition; a = plus.
package l;

public final class J_2 {
    public final V_2 data;

    public J_2(V_2 data) {
        this.data = data;
    }

    public J_2 a(J_2 other) {
        return this;
    }
}
