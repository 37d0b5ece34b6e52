/*
 * Asks the gateway up to three times for the tunnel's exit IP. On the first answer it stores that
 * IP in the VPN status and refreshes the notification. It returns at once when there is no gateway
 * IP or no saved access.
 */
package app.proxy.vpn

import app.gateway.GatewayApi
import util.getPrefs
import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class HealthCheckCoroutine(
    private val service: ProxyVpnService,
) {
    suspend operator fun invoke() {
        val host = service.gatewayIp ?: return
        val access = getPrefs().access ?: return
        repeat(3) { attempt ->
            val exitIp = runCatching {
                GatewayApi.fetchExitIp(
                    host,
                    getPrefs().prefs.getInt("gw_port", 8443),
                    ProxyVpnService.buildProxyUsername(),
                    access.secret,
                )
            }.getOrNull()
            // A stop that begins during a probe ends the loop before any status update or wait.
            if (service.stopping) return
            if (exitIp != null) {
                VpnStatusStore.mutableStatus.update { it.copy(exit = exitIp) }
                service.updateNotification()
                return
            }
            // Back off a little longer after each failed probe.
            delay((attempt + 1) * 3000L)
        }
    }
}
