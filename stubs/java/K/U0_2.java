// Compose stand-in: CompositionLocal with its default value.
package K;

public class U0_2 {
    public final Object defaultValue;

    public U0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
