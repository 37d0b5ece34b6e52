/*
 * Click handler that marks the screen busy and starts a background job on the given coroutine
 * scope, passing along the user input, prefs, context and callbacks.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.ProxyPrefs;
import K.Y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets busy to true, then passes a RedeemVoucherCoroutine to launch on the scope. The coroutine
 * receives the same busy holder, isVoucher and onRestore.
 */
public final class StartRevokeAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Y_2 busy;
    public final boolean isVoucher;
    public final ProxyPrefs prefs;
    public final Y_2 input;
    public final Context context;
    public final ScreenCallbacks callbacks;
    public final Function0 onRestore;

    public StartRevokeAction(kotlinx.coroutines.CoroutineScope scope, Y_2 busy, boolean isVoucher, ProxyPrefs prefs, Y_2 input, Context context, ScreenCallbacks callbacks, Function0 onRestore) {
        this.scope = scope;
        this.busy = busy;
        this.isVoucher = isVoucher;
        this.prefs = prefs;
        this.input = input;
        this.context = context;
        this.callbacks = callbacks;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke() {
        Y_2 busy = this.busy;
        // Set synchronously before the launch, so busy is already true when invoke() returns;
        // nothing in this class sets it back to false.
        busy.setValue(Boolean.TRUE);
        RedeemVoucherCoroutine redeemVoucherCoroutine = new RedeemVoucherCoroutine(this.isVoucher, this.prefs, this.input, this.context, this.callbacks, this.onRestore, busy, null);
        // Launched with the default start mode and no extra context, so the job runs under the
        // scope's own dispatcher and lifetime.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, redeemVoucherCoroutine);
        return Unit.INSTANCE;
    }
}
