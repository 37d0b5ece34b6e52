/*
 * Starts the VPN by handing the work entirely to the service's IP rotation.
 */
package app.proxy.vpn

import com.cyvinor.proxy.vpn.ProxyVpnService

class StartVpnCoroutine(
    private val service: ProxyVpnService,
) {
    suspend operator fun invoke() {
        service.rotateIp()
    }
}
