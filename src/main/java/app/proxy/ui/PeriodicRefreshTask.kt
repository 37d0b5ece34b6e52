/*
 * Refreshes repo info at once, then again after each wait while enabledState stays true. The wait
 * is 30 s when the proxy is active and 60 s otherwise.
 */
package app.proxy.ui

import app.proxy.vpn.VpnStatus
import util.getRepo
import K.T0_2
import K.Y_2
import kotlinx.coroutines.delay

suspend fun periodicRefreshTask(
    enabledState: Y_2<Boolean>,
    proxyState: T0_2<VpnStatus>
) {
    if (!enabledState.value) return
    getRepo().refreshInfo()
    while (true) {
        // Refresh more often while the proxy is active
        val interval = if (proxyState.value.isActive) 30_000L else 60_000L
        delay(interval)
        // Checked after every wait, so turning the flag off stops refreshes at the end of the
        // current interval.
        if (!enabledState.value) return
        getRepo().refreshInfo()
    }
}
