package app.proxy.ui

import app.proxy.Order
import app.proxy.Pkg
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs
import K.Y_2

suspend fun createPaymentTask(
    prefs: ProxyPrefs,
    pkg: Pkg,
    resultState: Y_2<Order?>,
    errorState: Y_2<String?>,
    loadingState: Y_2<Pkg?>
) {
    // Failures are caught, not thrown; errorState receives the message, which can be null.
    runCatching { ProxyApi.createOrder(prefs.getDeviceId(), pkg.id, prefs.getAccess()) }
        .onSuccess { order ->
            resultState.value = order
            // Stored only after success.
            prefs.setPendingRef(order.ref)
        }
        .onFailure { error ->
            errorState.value = error.message
        }
    // Clear the package being processed, whatever the outcome
    loadingState.value = null
}
