package app.proxy.ui

import app.proxy.AppConfig
import app.proxy.Order
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs
import util.getRepo
import K.T0_2
import K.Y_2

suspend fun verifyPendingTask(
    prefs: ProxyPrefs,
    configState: T0_2<AppConfig?>,
    pendingState: Y_2<Order?>
) {
    // Load the config first if it is still missing
    if (configState.value == null) getRepo().refreshConfig()
    // With no stored ref there is nothing to check.
    val ref = prefs.prefs.getString("pending_ref", null) ?: return
    // A failed lookup leaves the stored ref in place.
    val order = runCatching { ProxyApi.getOrder(ref, prefs.getDeviceId()) }.getOrNull() ?: return
    // Any status besides pending or paid clears the ref.
    if (order.status == "pending" || order.status == "paid") {
        pendingState.value = order
    } else {
        prefs.setPendingRef(null)
    }
    // An order paid while the app was closed gives its access here, as the poll would have.
    if (order.status == "paid" && order.access != null) {
        getRepo().saveInfo(order.access)
        prefs.setPendingRef(null)
    }
}
