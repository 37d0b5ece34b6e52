// Compose stand-in: State<T>.
package K;

public interface T0_2<T> {
    T getValue();
}
