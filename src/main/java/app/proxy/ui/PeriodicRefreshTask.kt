package app.proxy.ui

import app.proxy.vpn.VpnStatus
import app.ui.getRepo
import com.cyvinor.proxy.App
import K.T0_2
import K.Y_2
import kotlinx.coroutines.delay

suspend fun periodicRefreshTask(
    enabledState: Y_2<Boolean>,
    proxyState: T0_2<VpnStatus>
) {
    // Nothing runs while disabled; the first refresh happens immediately, before any delay.
    if (!enabledState.value) return
    App.settings.getRepo().refreshInfo()
    while (true) {
        // Refresh more often while the proxy is active
        val interval = if (proxyState.value.isActive) 30_000L else 60_000L
        delay(interval)
        // Rechecked after each wait.
        if (!enabledState.value) return
        App.settings.getRepo().refreshInfo()
    }
}
