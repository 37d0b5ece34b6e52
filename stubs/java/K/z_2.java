// Compose stand-in: ProvidableCompositionLocal; a = provides.
package K;

public final class z_2 extends U0_2 {
    public z_2(Object defaultValue) {
        super(defaultValue);
    }

    public runtime.ProvidedValue a(Object value) {
        return new runtime.ProvidedValue(this, value);
    }
}
