package app.proxy.vpn

import app.gateway.GatewayApi
import com.cyvinor.proxy.App
import com.cyvinor.proxy.vpn.ProxyVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/**
 * Background monitor: polls tunnel traffic, checks latency, handles
 * auto-rotation, stall detection and tunnel re-establishment.
 */
internal suspend fun CoroutineScope.monitorProxyVpn(service: ProxyVpnService) {
    var tick = 0
    var stallCount = 0
    val initialStats = ProxyVpnService.getTunnelStats()
    // Index 1 holds sent bytes and index 3 holds received bytes, matching the reads below.
    var lastTotalBytes = if (initialStats != null) initialStats[1] + initialStats[3] else 0L
    // Speeds are bytes per second over each 2 s tick, e.g. 400,000 then 1,000,000 gives 300,000.
    var prevUp = initialStats?.get(1) ?: 0L
    var prevDown = initialStats?.get(3) ?: 0L

    while (isActive) {
        // The delay comes first, so 15 ticks make the 30 s period used by both tick % 15 checks.
        delay(2000L)
        tick++

        // ── Traffic update (every 2 s) ────────────────────────────────────
        val stats = ProxyVpnService.getTunnelStats()
        if (stats != null) {
            val txBytes = stats[1]
            val rxBytes = stats[3]
            VpnStatusStore.update { current ->
                current.copy(
                    txBytes = txBytes,
                    rxBytes = rxBytes,
                    txRate = (txBytes - prevUp) / 2,
                    rxRate = (rxBytes - prevDown) / 2,
                )
            }
            prevUp = txBytes
            prevDown = rxBytes

            // Refresh the foreground notification every 30 s when the byte total changed
            if (tick % 15 == 0) {
                val total = rxBytes + txBytes
                if (total != lastTotalBytes) {
                    lastTotalBytes = total
                    service.updateNotification()
                }
            }
        }

        // ── Latency check (every 30 s) ────────────────────────────────────
        if (tick % 15 == 0) {
            val gw = service.gatewayIp ?: service.resolveGatewayIp()
            var reachable = false
            if (gw != null) {
                try {
                    val port  = App.settings.prefs.getInt("gw_port", 8443)
                    val user  = ProxyVpnService.buildProxyUsername()
                    val pass  = App.settings.access?.proxyPassword ?: ""
                    val ms    = GatewayApi.measureLatency(gw, port, user, pass)
                    VpnStatusStore.mutableStatus.update { it.copy(latencyMs = ms) }
                    reachable = true
                } catch (e: VpnException) {
                    // Returning ends this monitor entirely; the reconnect holds rotationLock so
                    // it cannot overlap a rotation or engine restart.
                    if (e.code == -2) {
                        // Code -2: reconnect the tunnel and stop monitoring
                        service.rotationLock.withLock {
                            service.connectTunnel(handoff = false)
                        }
                        return
                    }
                } catch (_: Exception) {
                    // Counted as a failed check below
                }
            }

            // A null gateway or any failed measurement leaves reachable false and counts as a
            // stall.
            if (reachable) {
                // Recover from stall state
                if (stallCount > 0) {
                    VpnStatusStore.mutableStatus.update {
                        it.copy(
                            phase = VpnState.CONNECTED,
                            message = ""
                        )
                    }
                    service.updateNotification()
                    stallCount = 0
                }
            } else {
                // Stall detection: 2 consecutive failures → re-engine
                stallCount++
                VpnStatusStore.mutableStatus.update {
                    it.copy(
                        phase = VpnState.RECONNECTING,
                        message = "Koneksi terganggu, mencoba lagi…",
                        latencyMs = -1L
                    )
                }
                // Checks run every 30 s, so the first restart comes on the second failure, about
                // 60 s in. The count is not reset afterwards, so each later failure restarts
                // again.
                if (stallCount >= 2) {
                    service.rotationLock.withLock {
                        val newGw = service.resolveGatewayIp()
                        if (newGw != null) service.startTunnelEngine(newGw)
                    }
                }
            }
        }

        // ── Auto-rotate ───────────────────────────────────────────────────
        val autoMins = App.settings.prefs.getInt("auto_rotate", 0)
        if (autoMins > 0) {
            // The first enabled tick only starts the clock rather than rotating straight away.
            if (service.lastRotatedAt == 0L) service.lastRotatedAt = System.currentTimeMillis()
            // The Long multiplier avoids Int overflow; 15 minutes gives 900,000 ms.
            if (System.currentTimeMillis() - service.lastRotatedAt >= autoMins * 60_000L) {
                service.rotateIp()
            }
        }
    }
}
