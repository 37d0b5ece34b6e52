package app.proxy.ui;


import kotlin.jvm.functions.Function0;
import runtime.SnapshotStates;

/**
 * Kind 0 gives a state starting at HOME and kind 1 a state holding an empty back stack. Any other
 * kind throws.
 */
public final class LocalLifecycleProvider implements Function0 {
    public final int kind;

    public LocalLifecycleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStates.mutableStateOf(MainTab.HOME);
            case 1:
                return SnapshotStates.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
