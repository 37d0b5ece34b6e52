// Compose stand-in: DisposableEffectResult; save = dispose.
package runtime;

public interface Action {
    void save();
}
