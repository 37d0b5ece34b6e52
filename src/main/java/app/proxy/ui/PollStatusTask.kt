/*
 * Polls ProxyApi every 3 s for the order in statusState while its status is "pending", and writes
 * each fetched order back into statusState. A paid order with access saves that access through the
 * repo and clears the pending ref. Any other status that is not pending also clears it, and the
 * loop then ends at its next check.
 */
package app.proxy.ui

import app.proxy.Order
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs
import util.getRepo
import K.Y_2
import kotlinx.coroutines.delay

suspend fun pollStatusTask(
    statusState: Y_2<Order?>,
    prefs: ProxyPrefs
) {
    // The ref is taken once here, so every later fetch asks for this same order.
    val ref = statusState.value?.ref ?: return
    while (true) {
        val order = statusState.value
        if (order == null || order.status != "pending") return
        delay(3_000)
        // A failed or empty fetch changes nothing and simply waits another round.
        val fetched = runCatching { ProxyApi.getOrder(ref, prefs.getDeviceId()) }.getOrNull() ?: continue
        statusState.value = fetched
        if (fetched.status == "paid" && fetched.access != null) {
            getRepo().saveInfo(fetched.access)
            prefs.setPendingRef(null)
        }
        // An order that is neither pending nor paid is no longer tracked
        if (fetched.status != "pending" && fetched.status != "paid") prefs.setPendingRef(null)
    }
}
