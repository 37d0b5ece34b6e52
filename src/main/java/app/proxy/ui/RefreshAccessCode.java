package app.proxy.ui;

import app.proxy.ProxyPrefs;
import app.proxy.Pkg;
import K.Y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler: stores the package id in codeState and clears errorState, then hands a
 * CreatePaymentTask to launch on the given scope.
 */
public final class RefreshAccessCode implements Function0 {
    public final Pkg repo;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Y_2 codeState;
    public final Y_2 errorState;
    public final ProxyPrefs accountSource;
    public final Y_2 visibleState;

    public RefreshAccessCode(Pkg pkg, kotlinx.coroutines.CoroutineScope coroutineScope, Y_2 mutableState, Y_2 mutableState2, ProxyPrefs proxyPrefs, Y_2 mutableState3) {
        this.repo = pkg;
        this.scope = coroutineScope;
        this.codeState = mutableState;
        this.errorState = mutableState2;
        this.accountSource = proxyPrefs;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Pkg pkg = this.repo;
        Integer num = pkg.id;
        Y_2 mutableState = this.codeState;
        // Both state updates happen before the task is built, and the task receives the same two
        // state holders, so an error from an earlier attempt is gone before the new one starts.
        mutableState.setValue(num);
        Y_2 mutableState2 = this.errorState;
        mutableState2.setValue(null);
        CreatePaymentTask createPaymentTask = new CreatePaymentTask(this.accountSource, pkg, this.visibleState, mutableState2, mutableState, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, createPaymentTask);
        return Unit.INSTANCE;
    }
}
