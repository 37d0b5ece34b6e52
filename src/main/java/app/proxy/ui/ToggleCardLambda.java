package app.proxy.ui;

import app.proxy.Pkg;

public final class ToggleCardLambda implements kotlin.jvm.functions.Function2 {
    public final Pkg settings;
    public final boolean enabled;
    public final boolean active;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * changed is not stored. i always passes 1 through K.b_2.w, whatever bits the caller gives.
     */
    public ToggleCardLambda(Pkg settings, boolean enabled, boolean active, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.settings = settings;
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int updated = K.b_2.w(1);
        BuyScreen.packageCard(settings, enabled, active, onClick, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
