/*
 * Starts creating a payment for the chosen package when clicked, and marks that package as
 * selected first.
 */
package app.proxy.ui;

import app.proxy.ProxyPrefs;
import app.proxy.Pkg;
import K.Y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler: stores the package id in selectedPackageId and clears errorMessage, then hands a
 * CreatePaymentTask to launch on the given scope.
 */
public final class RefreshAccessCode implements Function0 {
    public final Pkg pkg;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Y_2 selectedPackageId;
    public final Y_2 errorMessage;
    public final ProxyPrefs prefs;
    public final Y_2 orderState;

    public RefreshAccessCode(Pkg pkg, kotlinx.coroutines.CoroutineScope scope, Y_2 selectedPackageId, Y_2 errorMessage, ProxyPrefs prefs, Y_2 orderState) {
        this.pkg = pkg;
        this.scope = scope;
        this.selectedPackageId = selectedPackageId;
        this.errorMessage = errorMessage;
        this.prefs = prefs;
        this.orderState = orderState;
    }

    @Override
    public final Object invoke() {
        Pkg pkg = this.pkg;
        // The package id is stored before launching, so the selection is already visible while the
        // task runs.
        Integer packageId = pkg.id;
        Y_2 selectedPackageId = this.selectedPackageId;
        selectedPackageId.setValue(packageId);
        Y_2 errorMessage = this.errorMessage;
        // Clearing the error here means a message from an earlier attempt does not linger during
        // the new one.
        errorMessage.setValue(null);
        CreatePaymentTask paymentTask = new CreatePaymentTask(this.prefs, pkg, this.orderState, errorMessage, selectedPackageId, null);
        // launch returns at once, so invoke() does not wait for the task. The task gets the same
        // orderState, errorMessage and selectedPackageId holders to report back through.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, paymentTask);
        return Unit.INSTANCE;
    }
}
