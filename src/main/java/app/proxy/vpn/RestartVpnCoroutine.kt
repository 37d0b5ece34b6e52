/*
 * Reconnects the tunnel while holding the rotation lock, and tells it whether a VPN interface
 * already exists.
 */
package app.proxy.vpn

import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.sync.withLock

class RestartVpnCoroutine(
    private val service: ProxyVpnService,
) {
    suspend operator fun invoke() {
        service.rotationLock.withLock {
            service.connectTunnel(service.vpnInterface != null)
        }
    }
}
