/*
 * Redraws one package card by passing the stored Pkg, its selected and enabled flags and its click
 * action to BuyScreen.packageCard.
 */
package app.proxy.ui;

import app.proxy.Pkg;

public final class ToggleCardLambda implements kotlin.jvm.functions.Function2 {
    public final Pkg pkg;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * changed is not stored. invoke always passes 1 through K.b_2.w, whatever bits the caller gives.
     */
    public ToggleCardLambda(Pkg pkg, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.pkg = pkg;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int updated = K.b_2.w(1);
        BuyScreen.packageCard(pkg, selected, enabled, onClick, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
