/*
 * Returns at once when there is no VPN interface; otherwise it calls connectTunnel with true while
 * holding the rotation lock.
 */
package app.proxy.vpn

import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.sync.withLock

class StopVpnCoroutine(
    private val service: ProxyVpnService,
) {
    suspend operator fun invoke() {
        if (service.vpnInterface == null) {
            return
        }
        service.rotationLock.withLock {
            service.connectTunnel(true)
        }
    }
}
