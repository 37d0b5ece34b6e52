package app.proxy.ui;

public final class NavigateAction implements S1.a_2 {
    public final int kind;
    public final ScreenCallbacks navigator;

    /**
     * Kinds 0 and 3 go to BUY, 1 and 5 to SETTINGS, 2 to APPS, and 4 and any other value to
     * FEEDBACK.
     */
    public NavigateAction(ScreenCallbacks screenCallbacks, int i) {
        this.kind = i;
        this.navigator = screenCallbacks;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.navigator.onGo.j(MainTab.BUY);
                return F1.n_2.a;
            case 1:
                this.navigator.onGo.j(MainTab.SETTINGS);
                return F1.n_2.a;
            case 2:
                this.navigator.onGo.j(MainTab.APPS);
                return F1.n_2.a;
            case 3:
                this.navigator.onGo.j(MainTab.BUY);
                return F1.n_2.a;
            case 4:
                this.navigator.onGo.j(MainTab.FEEDBACK);
                return F1.n_2.a;
            case 5:
                this.navigator.onGo.j(MainTab.SETTINGS);
                return F1.n_2.a;
            default:
                this.navigator.onGo.j(MainTab.FEEDBACK);
                return F1.n_2.a;
        }
    }
}
