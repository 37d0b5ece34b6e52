package app.proxy.ui;

import H.m1_2;

import android.content.Context;

/** Tombol yang menjalankan aksi dengan [context] dan [voucherState]. */
public final class AccessSheetContent implements kotlin.jvm.functions.Function2 {

    public final Context context;

    public final K.Y_2 voucherState;

    public AccessSheetContent(final Context context, final K.Y_2 voucherState) {
        super();
        this.context = context;
        this.voucherState = voucherState;
    }

    @Override
    public final Object invoke(final Object composer, final Object p2) {
        final K.o_2 composer2 = (K.o_2) composer;
        // Skips only when the low bits report no change and the composer allows skipping.
        if ((((Number) p2).intValue() & 3) == 2 && composer2.z()) {
            composer2.P();
        } else {
            composer2.U(-1633490746);
            final Context context = this.context;
            // The click action is rebuilt only when context changes. Otherwise the voucherState
            // captured first stays in use.
            final boolean invalid = composer2.i(context);
            Object onClick = composer2.J();
            if (invalid || onClick == K.k_2.a) {
                onClick = new ActionLambda(4, context, this.voucherState);
                composer2.e0(onClick);
            }
            final kotlin.jvm.functions.Function0 onClickFn = (kotlin.jvm.functions.Function0) onClick;
            composer2.p(false);
            m1_2.g(onClickFn, null, false, null, null, null, SettingsMenuComposables.menuToggleComposable, composer2, 0x30000000, 0x1fe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
