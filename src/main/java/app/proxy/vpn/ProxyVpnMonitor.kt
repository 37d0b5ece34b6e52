package app.proxy.vpn

import app.proxy.ProxyApi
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
    // Index 1 holds received bytes and index 3 holds sent bytes, matching the reads below.
    var lastTotalBytes = if (initialStats != null) initialStats[1] + initialStats[3] else 0L
    // Starting from zero makes the first speed sample equal the whole running total; speeds are
    // bytes per 2 s tick, e.g. 400,000 then 1,000,000 gives 600,000.
    var prevUp = 0L
    var prevDown = 0L

    while (isActive) {
        // The delay comes first, so 15 ticks make the 30 s period used by both tick % 15 checks.
        delay(2000L)
        tick++

        // ── Traffic update (every 2 s) ────────────────────────────────────
        val stats = ProxyVpnService.getTunnelStats()
        if (stats != null) {
            val txBytes = stats[3]
            val rxBytes = stats[1]
            ConnectionStateStore.update { current ->
                current.copy(
                    uploadBytes = txBytes,
                    downloadBytes = rxBytes,
                    uploadSpeed = txBytes - prevUp,
                    downloadSpeed = rxBytes - prevDown,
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
            val gw = service.gwIp ?: service.resolveGatewayIp()
            var reachable = false
            if (gw != null) {
                try {
                    val port  = App.settings.prefs.getInt("gw_port", 8443)
                    val user  = ProxyVpnService.buildProxyUsername()
                    val pass  = App.settings.access()?.password ?: ""
                    val ms    = ProxyApi.measureLatency(gw, port, user, pass)
                    ConnectionStateStore.state.update { it.copy(latencyMs = ms) }
                    reachable = true
                } catch (e: NativeError) {
                    // Returning ends this monitor entirely; the reconnect holds rotationMutex so
                    // it cannot overlap a rotation or engine restart.
                    if (e.code == -2) {
                        // Code -2: reconnect the tunnel and stop monitoring
                        service.rotationMutex.withLock {
                            ProxyVpnService.connectTunnel(service, rotateExit = false)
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
                    ConnectionStateStore.state.update {
                        it.copy(
                            status = ConnectionStatus.CONNECTED,
                            statusText = ""
                        )
                    }
                    service.updateNotification()
                    stallCount = 0
                }
            } else {
                // Stall detection: 2 consecutive failures → re-engine
                stallCount++
                ConnectionStateStore.state.update {
                    it.copy(
                        status = ConnectionStatus.RECONNECTING,
                        statusText = "Koneksi terganggu, mencoba lagi…",
                        latencyMs = -1L
                    )
                }
                // Checks run every 30 s, so the first restart comes on the second failure, about
                // 60 s in. The count is not reset afterwards, so each later failure restarts
                // again.
                if (stallCount >= 2) {
                    service.rotationMutex.withLock {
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
