/*
 * Applies one chosen value by kind. Kind 0 moves between MainTabs through a current-tab state and
 * a back-stack list. Kind 1 launches ReconnectCoroutine with a message. Kind 2 stores an
 * auto_rotate interval, and kind 3 stores the boot flag. Kinds 2 and 3 set the state before
 * writing the same value to prefs, and any other kind does nothing and returns Unit.
 */
package app.proxy.ui;

import H.J1_2;


import app.proxy.ProxyPrefs;

public final class OptionSelection implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * second comes before first in the arguments, so kind 0 expects the back stack and then the
     * current tab, kind 1 the scope and then the host state, and kind 2 the prefs and then the
     * rotate state.
     */
    public OptionSelection(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Only this constructor sets kind 3, and it stores prefs in first and the boot state in
     * second, the reverse of kind 2's slots.
     */
    public OptionSelection(ProxyPrefs prefs, K.Y_2 state) {
        this.kind = 3;
        this.first = prefs;
        this.second = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                K.Y_2 backStack = (K.Y_2) this.second;
                K.Y_2 current = (K.Y_2) this.first;
                MainTab target = (MainTab) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "s");
                MainTab home = MainTab.HOME;
                // Going HOME replaces the back stack with emptyList() and sets HOME, whatever screen
                // was open.
                if (target == home) {
                    backStack.setValue(kotlin.collections.CollectionsKt.emptyList());
                    current.setValue(home);
                } else {
                    MainTab currentScreen = (MainTab) current.getValue();
                    // Choosing the tab already shown changes nothing. Otherwise the current tab is
                    // appended to the back stack before the target becomes current: with stack
                    // [HOME] while on tab A, choosing tab B gives [HOME, A] with B current.
                    if (target != currentScreen) {
                        // CollectionsKt.plus returns a new list and leaves the old one unchanged,
                        // so the state receives a fresh value.
                        backStack.setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) backStack.getValue(), (Object) (MainTab) current.getValue()));
                        current.setValue(target);
                    }
                }
                break;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                J1_2 hostState = (J1_2) this.first;
                String message = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "m");
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReconnectCoroutine(hostState, message, null));
                break;
            }
            case 2: {
                ProxyPrefs prefs = (ProxyPrefs) this.second;
                K.d0_2 rotateState = (K.d0_2) this.first;
                int interval = (Integer) value;
                rotateState.h(interval);
                prefs.prefs.edit().putInt("auto_rotate", interval).apply();
                break;
            }
            case 3: {
                ProxyPrefs prefs = (ProxyPrefs) this.first;
                K.Y_2 bootState = (K.Y_2) this.second;
                Boolean bootEnabled = (Boolean) value;
                // booleanValue() throws on a null value before either the state or prefs change.
                boolean enabled = bootEnabled.booleanValue();
                bootState.setValue(bootEnabled);
                prefs.prefs.edit().putBoolean("boot", enabled).apply();
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
