/*
 * Turns a fixed kind into one call of navigator.onGo with a MainTab, so a screen can hand out
 * ready-made click handlers. Kinds 0 and 3 go to BUY, 1 and 5 to SETTINGS, 2 to APPS, and 4 and
 * every other value to FEEDBACK. The onGo field is read from navigator on each invoke, not at
 * construction.
 */
package app.proxy.ui;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScreenCallbacks navigator;

    public NavigateAction(ScreenCallbacks navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.onGo.invoke(MainTab.BUY);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.onGo.invoke(MainTab.SETTINGS);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.onGo.invoke(MainTab.APPS);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navigator.onGo.invoke(MainTab.BUY);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navigator.onGo.invoke(MainTab.FEEDBACK);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.navigator.onGo.invoke(MainTab.SETTINGS);
                return kotlin.Unit.INSTANCE;
            default:
                this.navigator.onGo.invoke(MainTab.FEEDBACK);
                return kotlin.Unit.INSTANCE;
        }
    }
}
