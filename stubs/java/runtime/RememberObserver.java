// Compose stand-in: a remembered value told when it enters and leaves the composition.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
