// Compose stand-in: DisposableEffectResult.
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
