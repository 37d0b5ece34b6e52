/*
 * Waits 800 ms and then takes the rotation lock. If a VPN interface still exists, it marks the
 * status as reconnecting, resolves the gateway IP and restarts the tunnel engine. A failure at
 * either step stops the service with a message that names the failed step. Otherwise the status
 * returns to connected with an empty message.
 */
package app.proxy.vpn

import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class NetworkChangeCoroutine(
    private val service: ProxyVpnService,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(800L)
        service.rotationLock.withLock {
            // Without an interface the block does nothing, and the status stays as it was.
            if (service.vpnInterface != null) {
                VpnStatusStore.mutableStatus.update {
                    it.copy(phase = VpnState.RECONNECTING, message = "Jaringan berganti\u2026")
                }
                // Without a gateway IP or a running engine the service fails as a connect does.
                val ip = service.resolveGatewayIp()
                // When ip is null, the engine is never started.
                if (ip == null || !service.startTunnelEngine(ip)) {
                    service.failAndStop(desc = if (ip == null) "Tidak bisa menghubungi server. Periksa internet." else "Mesin tunnel gagal berjalan")
                    return@withLock
                }
                VpnStatusStore.mutableStatus.update {
                    it.copy(phase = VpnState.CONNECTED, message = "")
                }
            }
        }
    }
}
