package app.proxy.ui;

import proxy.SettingItem;

public final class ToggleCardLambda implements S1.e_2 {
    public final SettingItem settings;
    public final boolean enabled;
    public final boolean active;
    public final S1.a_2 onClick;

    /**
     * changed is not stored. i always passes 1 through K.b_2.w, whatever bits the caller gives.
     */
    public ToggleCardLambda(SettingItem settings, boolean enabled, boolean active, S1.a_2 onClick, int changed) {
        this.settings = settings;
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int updated = K.b_2.w(1);
        G1.x_2.j(settings, enabled, active, onClick, composer, updated);
        return F1.n_2.a;
    }
}
