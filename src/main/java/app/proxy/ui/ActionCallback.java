/*
 * Builds no-argument callbacks that update two captured holder objects according to kind. Kinds 0
 * and 1 write a ProxyMode into modeState and TRUE into stackState. Every other kind treats
 * modeState as a list of MainTab entries, moves its last entry into stackState and shortens the
 * list by one. Both holders are read with getValue and written with setValue, so an instance reads
 * and writes whatever other code holds in those same objects. Each call returns
 * kotlin.Unit.INSTANCE.
 */
package app.proxy.ui;

import java.util.List;

import app.proxy.ProxyMode;

/**
 * kind is fixed at construction and picks the branch on every invoke. Any value other than 0 or 1
 * takes the list path.
 */
public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final K.Y_2 modeState;
    public final K.Y_2 stackState;

    /**
     * The arguments arrive as (modeState, stackState, kind). For kinds 2 and up, modeState must
     * hold a List whose last element is a MainTab or null, or the cast in invoke throws
     * ClassCastException.
     */
    public ActionCallback(K.Y_2 modeState, K.Y_2 stackState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.stackState = stackState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 selects ProxyMode.FULL and kind 1 selects PER_APP. Both also set stackState
            // to Boolean.TRUE, so in these kinds stackState holds a Boolean, while the list kinds
            // store a MainTab in it.
            case 0:
                this.modeState.setValue(ProxyMode.FULL);
                this.stackState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.modeState.setValue(ProxyMode.PER_APP);
                this.stackState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                K.Y_2 backStack = this.modeState;
                // The last tab in the list becomes the value of stackState, or HOME when the list
                // is empty. The list is then replaced by dropLast's result. Kinds 2 through
                // default are identical.
                MainTab previousTab = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) backStack.getValue());
                // A null last element falls back to HOME, the same as an empty list.
                if (previousTab == null) {
                    previousTab = MainTab.HOME;
                }
                this.stackState.setValue(previousTab);
                // Example: the list [HOME, APPS, SETTINGS] puts SETTINGS in stackState and leaves
                // [HOME, APPS]. An empty list puts HOME there and stays empty, because dropLast of
                // an empty list is empty.
                backStack.setValue(kotlin.collections.CollectionsKt.dropLast((List) backStack.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                K.Y_2 backStack2 = this.modeState;
                MainTab previousTab2 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) backStack2.getValue());
                if (previousTab2 == null) {
                    previousTab2 = MainTab.HOME;
                }
                this.stackState.setValue(previousTab2);
                backStack2.setValue(kotlin.collections.CollectionsKt.dropLast((List) backStack2.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                K.Y_2 backStack3 = this.modeState;
                MainTab previousTab3 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) backStack3.getValue());
                if (previousTab3 == null) {
                    previousTab3 = MainTab.HOME;
                }
                this.stackState.setValue(previousTab3);
                backStack3.setValue(kotlin.collections.CollectionsKt.dropLast((List) backStack3.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                K.Y_2 backStack4 = this.modeState;
                MainTab previousTab4 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) backStack4.getValue());
                if (previousTab4 == null) {
                    previousTab4 = MainTab.HOME;
                }
                this.stackState.setValue(previousTab4);
                backStack4.setValue(kotlin.collections.CollectionsKt.dropLast((List) backStack4.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            default:
                K.Y_2 backStack5 = this.modeState;
                MainTab previousTab5 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) backStack5.getValue());
                if (previousTab5 == null) {
                    previousTab5 = MainTab.HOME;
                }
                this.stackState.setValue(previousTab5);
                backStack5.setValue(kotlin.collections.CollectionsKt.dropLast((List) backStack5.getValue(), 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
