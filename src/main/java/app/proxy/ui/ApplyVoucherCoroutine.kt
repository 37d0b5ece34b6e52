package app.proxy.ui

import androidx.compose.runtime.MutableState
import app.proxy.Order
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs

class ApplyVoucherCoroutine(
    private val pref: ProxyPrefs,
    private val order: Order,
    private val uiState: MutableState<Order?>,
) {
    suspend operator fun invoke() {
        // The pending order is dropped locally even if the cancel request fails.
        runCatching {
            ProxyApi.cancelOrder(order.ref, pref.deviceId)
        }

        // Both are cleared whatever the cancel request did, so neither still points at the order.
        pref.pendingRef = null
        uiState.value = null
    }
}
