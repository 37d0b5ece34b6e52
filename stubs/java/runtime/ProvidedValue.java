// Compose stand-in: a local paired with the value provided for it.
package runtime;

public final class ProvidedValue {
    public final K.U0_2 local;
    public final Object value;

    public ProvidedValue(K.U0_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
