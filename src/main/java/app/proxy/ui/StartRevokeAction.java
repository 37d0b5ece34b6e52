package app.proxy.ui;

import android.content.Context;

import app.proxy.ProxyPrefs;
import K.Y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets state to true, then passes a RedeemVoucherCoroutine to launch on the scope. The coroutine
 * receives the same state holder, wasRevoked and onDone.
 */
public final class StartRevokeAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Y_2 state;
    public final boolean wasRevoked;
    public final ProxyPrefs accountSource;
    public final Y_2 revokedState;
    public final Context context;
    public final ScreenCallbacks actions;
    public final Function0 onDone;

    public StartRevokeAction(kotlinx.coroutines.CoroutineScope coroutineScope, Y_2 mutableState, boolean z, ProxyPrefs proxyPrefs, Y_2 mutableState2, Context context, ScreenCallbacks screenCallbacks, Function0 action0) {
        this.scope = coroutineScope;
        this.state = mutableState;
        this.wasRevoked = z;
        this.accountSource = proxyPrefs;
        this.revokedState = mutableState2;
        this.context = context;
        this.actions = screenCallbacks;
        this.onDone = action0;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        Y_2 mutableState = this.state;
        // The flag is set before the coroutine is built, so it is already true when the launch
        // happens.
        mutableState.setValue(bool);
        RedeemVoucherCoroutine redeemVoucherCoroutine = new RedeemVoucherCoroutine(this.wasRevoked, this.accountSource, this.revokedState, this.context, this.actions, this.onDone, mutableState, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, redeemVoucherCoroutine);
        return Unit.INSTANCE;
    }
}
