// Compose stand-in: AnimatedContentTransitionScope; b = initial state, c = target state.
package l;

public final class n_2 {
    final Object initial;
    final Object target;

    public n_2(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object b() {
        return initial;
    }

    public Object c() {
        return target;
    }
}
