package app.proxy.ui

import app.proxy.vpn.VpnStatus
import K.e0_2
import K.Y_2
import kotlinx.coroutines.delay

suspend fun heartbeatTask(
    proxyState: Y_2<VpnStatus>,
    heartbeatStore: e0_2
) {
    // Checked before each write, so writes stop once the proxy is inactive.
    while (proxyState.value.isActive) {
        heartbeatStore.h(System.currentTimeMillis())
        delay(1000)
    }
}
