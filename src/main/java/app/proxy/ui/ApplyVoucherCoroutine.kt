/*
 * Asks the server to cancel the given order under this device's id, then clears the saved pending
 * reference and the order state, so both read null once the call returns.
 */
package app.proxy.ui

import K.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.proxy.Order
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs

class ApplyVoucherCoroutine(
    private val prefs: ProxyPrefs,
    private val order: Order,
    private val orderState: Y_2<Order?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pending order is dropped locally even if the cancel request fails.
        runCatching {
            ProxyApi.cancelOrder(order.ref, prefs.deviceId)
        }

        prefs.pendingRef = null
        orderState.value = null
    }
}
