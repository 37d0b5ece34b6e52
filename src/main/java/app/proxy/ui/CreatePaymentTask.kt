/*
 * Requests a new order for one package from ProxyApi with the device id and the stored access. On
 * success the order goes into orderState and its ref is saved as the pending reference. On failure
 * the error message goes into errorState. loadingState is reset to null after either outcome.
 */
package app.proxy.ui

import app.proxy.Order
import app.proxy.Pkg
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs
import K.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreatePaymentTask(
    private val prefs: ProxyPrefs,
    private val pkg: Pkg,
    private val orderState: Y_2<Order?>,
    private val errorState: Y_2<String?>,
    private val loadingState: Y_2<Pkg?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    runCatching { ProxyApi.createOrder(prefs.getDeviceId(), pkg.id, prefs.getAccess()) }
        .onSuccess { order ->
            orderState.value = order
            prefs.setPendingRef(order.ref)
        }
        .onFailure { error ->
            errorState.value = error.message
        }
    // Clear the package being processed, whatever the outcome
    loadingState.value = null
  }
}
