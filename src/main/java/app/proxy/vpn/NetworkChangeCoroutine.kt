package app.proxy.vpn

import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class NetworkChangeCoroutine(
    private val service: ProxyVpnService,
) {
    suspend operator fun invoke() {
        delay(800L)
        service.rotationLock.withLock {
            // Only a live interface is reconnected; otherwise status is left untouched.
            if (service.vpnInterface != null) {
                VpnStatusStore.mutableStatusFlow.update {
                    it.copy(status = VpnStatus.RECONNECTING, message = "Jaringan berganti\u2026")
                }
                service.resolveGatewayIp()?.let { service.startTunnelEngine(it) }
                // Status returns to CONNECTED even when no gateway IP was resolved.
                VpnStatusStore.mutableStatusFlow.update {
                    it.copy(status = VpnStatus.CONNECTED, message = "")
                }
            }
        }
    }
}
