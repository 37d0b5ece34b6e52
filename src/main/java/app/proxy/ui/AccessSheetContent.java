/*
 * Two-argument callback that emits one button whose content is
 * SettingsMenuComposables.releaseButtonComposable and whose click handler is an ActionLambda of
 * kind 4 over the stored context and revokedState, kept between calls in the slot read by J().
 */
package app.proxy.ui;

import H.m1_2;

import android.content.Context;

/** Tombol yang menjalankan aksi dengan [context] dan [revokedState]. */
public final class AccessSheetContent implements kotlin.jvm.functions.Function2 {

    public final Context context;

    public final K.Y_2 revokedState;

    public AccessSheetContent(final Context context, final K.Y_2 revokedState) {
        super();
        this.context = context;
        this.revokedState = revokedState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final K.o_2 composer = (K.o_2) composerArg;
        // Skip path: when the low two bits of changedArg equal 2 (for example 6 & 3 = 2) and z()
        // returns true, only P() runs and no button is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.P();
        } else {
            composer.U(-1633490746);
            final Context context = this.context;
            // The click action is rebuilt only when context changes. Otherwise the revokedState
            // captured first stays in use.
            final boolean contextChanged = composer.i(context);
            Object onClick = composer.J();
            if (contextChanged || onClick == K.k_2.a) {
                onClick = new ActionLambda(4, context, this.revokedState);
                composer.e0(onClick);
            }
            final kotlin.jvm.functions.Function0 onClickFn = (kotlin.jvm.functions.Function0) onClick;
            // The U(-1633490746) call above is matched by this p(false) on the same path; keep the
            // pair together when editing the handler lookup.
            composer.p(false);
            m1_2.g(onClickFn, null, false, null, null, null, SettingsMenuComposables.releaseButtonComposable, composer, 0x30000000, 0x1fe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
