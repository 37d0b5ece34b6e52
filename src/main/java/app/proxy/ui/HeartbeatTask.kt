/*
 * Passes the current time to nowState every second, and stops once proxyState no longer reports
 * the proxy active.
 */
package app.proxy.ui

import app.proxy.vpn.VpnStatus
import K.e0_2
import K.Y_2
import kotlinx.coroutines.delay

suspend fun heartbeatTask(
    proxyState: Y_2<VpnStatus>,
    nowState: e0_2
) {
    while (proxyState.value.isActive) {
        nowState.h(System.currentTimeMillis())
        delay(1000)
    }
}
