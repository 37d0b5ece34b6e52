// Compose stand-in: MutableState<T>; a write recomposes every live composition.
package K;

public interface Y_2<T> extends T0_2<T> {
    void setValue(T value);
}
