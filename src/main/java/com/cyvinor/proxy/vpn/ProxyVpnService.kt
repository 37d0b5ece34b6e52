/*
 * Runs the device VPN: on a connect request it registers with a gateway, builds a TUN interface
 * that routes all IPv4 and IPv6 traffic, and hands a duplicate of that descriptor plus a generated
 * YAML config to the native TProxy engine, which forwards the traffic over SOCKS5. onStartCommand
 * sends each intent to connectTunnel, rotateIp or stopVpn. connectTunnel then starts a
 * once-per-second stats loop, a monitor job and an exit-IP lookup on the shared IO scope. Status
 * goes out through VpnStatusStore and an ongoing notification, whose actions send rotate and
 * disconnect intents back to this service. The volatile stopping flag is checked after suspension
 * points, so a stop that arrives mid-connect closes any new descriptor instead of publishing it.
 */
package com.cyvinor.proxy.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import com.cyvinor.proxy.App
import com.cyvinor.proxy.R
import com.cyvinor.proxy.ui.MainActivity
import app.proxy.ProxyMode
import app.gateway.GatewayApi
import app.proxy.ProxyApi
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.proxy.vpn.ExitIp
import app.proxy.vpn.HealthCheckCoroutine
import app.proxy.vpn.UnderlyingNetworkCallback
import app.proxy.vpn.VpnException
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import app.proxy.vpn.copy
import app.proxy.vpn.monitorProxyVpn
import app.proxy.ui.Formatters

/**
 * VPN stack:
 *   [userspace TCP/UDP stack] --SOCKS5+auth--> gateway:8443 -> proxy
 *
 * DNS: MapDNS palsu lokal 198.18.0.2 → hostname → fake IP; SOCKS5-resolve via gateway.
 */
class ProxyVpnService : VpnService() {
    /**
     * Every job the service launches runs here. SupervisorJob keeps one failing child from
     * cancelling the others. stopVpn cancels only the children, and onDestroy cancels the scope
     * itself.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Null means no tunnel exists; rotateIp and connectTunnel both test this. A reload publishes
     * the new descriptor before closing the old one.
     */
    var vpnInterface: ParcelFileDescriptor? = null
    /**
     * Held for the whole of rotateIp, so two rotate intents cannot interleave their sid changes
     * and engine restarts.
     */
    val rotationLock = Mutex()
    private var watchJob: Job? = null
    private var monitorJob: Job? = null
    private var networkCallback: UnderlyingNetworkCallback? = null
    @JvmField
    var network: Network? = null
    /**
     * Last resolved IPv4 address of the gateway; resolveGatewayIp falls back to it when a lookup
     * fails.
     */
    var gatewayIp: String? = null
    var lastRotatedAt = 0L
    /**
     * Sum of stats[1] and stats[3] when the connection came up, so sessionBytes counts from this
     * connection only. Example: 500 + 700 at connect gives a baseline of 1200; a later 800 + 1000
     * yields 600 session bytes.
     */
    var statsBaseline = 0L
    @Volatile
    var stopping = false
    /**
     * The dup handed to the engine; stopTunnelEngine closes it once the engine has stopped.
     */
    private var tunnelFd: ParcelFileDescriptor? = null
    private val stateLock = Any()

    /**
     * A null intent, as on a sticky restart, or an unknown action counts as a connect. Rotate and
     * reload only launch work and leave the foreground state untouched.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action ?: ACTION_CONNECT) {
            ACTION_DISCONNECT -> {
                App.settings.want = false
                stopVpn(desc = "Terputus")
                return START_NOT_STICKY
            }
            ACTION_ROTATE -> scope.launch { rotateIp() }
            ACTION_RELOAD -> scope.launch { connectTunnel(handoff = true) }
            else -> {
                // Clears a flag left by an earlier stop; without this, connectTunnel would return
                // at its first stopping check.
                stopping = false
                val fgNotification = buildNotification(getString(R.string.vpn_connecting))
                // From Android 14 on, startForeground needs an explicit foreground service type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIF_ID, fgNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
                } else {
                    startForeground(NOTIF_ID, fgNotification)
                }
                App.settings.want = true
                scope.launch { connectTunnel(handoff = false) }
            }
        }
        return START_STICKY
    }

    /**
     * A handoff (reload) shows RECONNECTING, always rebuilds the interface and keeps the original
     * since timestamp. The steps run in order: access check, gateway resolve, register, interface,
     * engine, then background jobs. Any failure ends in failAndStop.
     */
    suspend fun connectTunnel(handoff: Boolean) {
        val access = App.settings.access
        if (access == null) {
            failAndStop(desc = "Belum punya akses. Beli paket dulu.")
            return
        }
        VpnStatusStore.mutableStatus.update {
            it.copy(phase = if (handoff) VpnState.RECONNECTING else VpnState.CONNECTING, message = "Menyambungkan…")
        }
        val ip = resolveGatewayIp()
        if (ip == null) {
            failAndStop(desc = "Tidak bisa menghubungi server. Periksa internet.")
            return
        }
        try {
            // Only a VpnException with code -2 aborts the connect; other registration errors are
            // ignored and setup continues.
            GatewayApi.register(
                ip = ip,
                port = App.settings.gatewayPort,
                username = buildProxyUsername(),
                password = access.proxyPassword,
            )
        } catch (e: VpnException) {
            // -2: kode akses ditolak gateway; cek status akun untuk pesan yang tepat
            if (e.code == -2) {
                // The account lookup only picks the message. If it throws or returns an unknown
                // state, the exception's own message is used.
                val accountState = runCatching { ProxyApi.createAccess(access) }.getOrNull()?.state
                val desc = when (accountState) {
                    "expired" -> "Masa aktif habis. Beli paket untuk melanjutkan."
                    "blocked" -> "Akses diblokir. Hubungi CS."
                    "exhausted" -> "Kuota habis. Beli paket untuk melanjutkan."
                    else -> e.message ?: "Kode akses ditolak"
                }
                failAndStop(desc = desc)
                return
            }
        } catch (e: Exception) {}
        // A stop may have arrived while register was suspended.
        if (stopping) return

        // A repeated connect intent while a tunnel exists reuses the interface and only restarts
        // the engine.
        if (vpnInterface == null || handoff) {
            // These addresses, MTU and DNS server must match the tunnel and mapdns entries that
            // startTunnelEngine writes.
            val builder = Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(VPN_MTU)
                .addAddress("198.18.0.1", 32)
                .addRoute("0.0.0.0", 0)
                .addAddress("fc00::1", 128)
                .addRoute("::", 0)
                .addDnsServer("198.18.0.2")
                .setBlocking(false)
                .setConfigureIntent(
                    PendingIntent.getActivity(
                        this, 0, Intent(this, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) builder.setMetered(false)
            // Per-App: lewati diri sendiri; tanpa satu pun aplikasi yang valid, VPN tidak dibuat.
            var allowlistEmpty = false
            // Per-app mode admits only the listed apps, skips this package, and does not count
            // names that throw NameNotFoundException. The other mode disallows this package, which
            // keeps this process's own connections, including GatewayApi calls, out of the tunnel.
            if (App.settings.mode == ProxyMode.PER_APP) {
                var added = 0
                for (app in App.settings.appsIn) {
                    if (app != packageName) {
                        try {
                            builder.addAllowedApplication(app)
                            added++
                        } catch (e: PackageManager.NameNotFoundException) {}
                    }
                }
                // Reached when the list is empty or holds only this package or uninstalled apps.
                if (added == 0) {
                    allowlistEmpty = true
                    VpnStatusStore.mutableStatus.update {
                        it.copy(phase = VpnState.ERROR, message = "Mode Per-App: pilih minimal satu aplikasi")
                    }
                }
            } else {
                builder.addDisallowedApplication(packageName)
                // Each excluded app is tried on its own, so one bad name does not stop the rest.
                App.settings.appsOut.forEach { runCatching { builder.addDisallowedApplication(it) } }
            }

            val fd: ParcelFileDescriptor? = if (allowlistEmpty) {
                null
            } else try {
                // establish returns null when the app lacks VPN consent. That case and a thrown
                // exception both become null here.
                builder.establish()
            } catch (e: Exception) {
                Log.e(TAG, "establish", e)
                null
            }
            if (fd == null) {
                failAndStop(desc = if (allowlistEmpty) "Mode Per-App: pilih minimal satu aplikasi" else "Gagal membuat VPN. Coba lagi.")
                return
            }
            // Stops the engine that runs on a dup of the previous interface before that interface
            // is closed below.
            stopTunnelEngine()
            // A stop arrived during establish. stopVpn has already cleared vpnInterface, so the
            // new descriptor is closed instead of published.
            if (stopping) {
                runCatching { fd.close() }
                return
            }
            // Publishes the new interface before closing the old one, so vpnInterface never points
            // at a closed descriptor.
            val previous = vpnInterface
            vpnInterface = fd
            runCatching { previous?.close() }
        }
        if (stopping) return
        // Returns false also when a stop or an access removal has happened since; failAndStop then
        // does nothing if stopping is set.
        if (!startTunnelEngine(ip)) {
            failAndStop(desc = "Mesin tunnel gagal berjalan")
            return
        }

        // Registered once and kept across reloads; unregisterDefaultNetwork clears it so the next
        // connect registers again.
        if (networkCallback == null) {
            val connectivityManager = getSystemService(ConnectivityManager::class.java)!!
            val callback = UnderlyingNetworkCallback(this)
            runCatching { connectivityManager.registerDefaultNetworkCallback(callback) }
            networkCallback = callback
        }

        // Taken after the engine starts, so the counters belong to the new engine.
        statsBaseline = getTunnelStats()?.let { it[1] + it[3] } ?: 0L
        // Removes any failure notice left from an earlier attempt.
        runCatching { getSystemService(NotificationManager::class.java)!!.cancel(NOTIF_ID_FAIL) }
        VpnStatusStore.update {
            it.copy(
                phase = VpnState.CONNECTED,
                since = if (handoff) it.since else System.currentTimeMillis(),
            )
        }
        updateNotification()
        // Replaced on every connect, so only one loop runs. It ends when stopping is set or the
        // job is cancelled.
        watchJob?.cancel()
        watchJob = scope.launch {
            while (isActive && !stopping) {
                val stats = getTunnelStats()
                if (stats != null) {
                    val sessionBytes = stats[1] + stats[3] - statsBaseline
                    VpnStatusStore.update { it.copy(sessionBytes = sessionBytes) }
                    updateNotification()
                }
                delay(1000)
            }
        }
        // Rates, latency and auto-rotate; a reload replaces the running monitor.
        monitorJob?.cancel()
        monitorJob = scope.launch { monitorProxyVpn(this@ProxyVpnService) }
        // Runs alongside the loops. If the exit lookup fails or returns null, the coroutine
        // instead runs HealthCheckCoroutine's invoke for this service and ends.
        scope.launch {
            val gw = gatewayIp ?: return@launch
            val currentAccess = App.settings.access ?: return@launch
            val exitIp = runCatching {
                GatewayApi.fetchExitIp(
                    gatewayIp = gw,
                    port = App.settings.gatewayPort,
                    username = buildProxyUsername(),
                    password = currentAccess.proxyPassword,
                )
            }.getOrNull() ?: return@launch HealthCheckCoroutine(this@ProxyVpnService)()
            VpnStatusStore.update { it.copy(exit = exitIp) }
            updateNotification()
        }
    }


    /**
     * Holds stateLock while restarting. Because the username is rebuilt here, a restart is also
     * how rotateIp applies a new sid. Returns false when stopping is set or there is no interface
     * or access; otherwise it returns TProxyStartService's result.
     */
    fun startTunnelEngine(ip: String): Boolean = synchronized(stateLock) {
        if (stopping) return false
        val iface = vpnInterface ?: return false
        stopTunnelEngine()
        val access = App.settings.access ?: return false
        val config = """
            tunnel:
              mtu: $VPN_MTU
              ipv4: 198.18.0.1
              ipv6: 'fc00::1'
            socks5:
              port: ${App.settings.gatewayPort}
              address: '$ip'
              udp: 'udp'
              pipeline: true
              username: '${buildProxyUsername()}'
              password: '${access.proxyPassword}'
            mapdns:
              address: 198.18.0.2
              port: 53
              network: 100.64.0.0
              netmask: 255.192.0.0
              cache-size: 10000
            misc:
              task-stack-size: 81920
              connect-timeout: 20000
              tcp-read-write-timeout: 300000
              udp-read-write-timeout: 60000
              log-level: error
        """.trimIndent()
        // Overwritten on each start, so the engine always reads the latest credentials.
        val configFile = File(filesDir, "tunnel.yml")
        configFile.writeText(config)
        // The engine gets its own dup, so stopTunnelEngine can close the engine's copy without
        // touching vpnInterface.
        val dupFd = iface.dup()
        tunnelFd = dupFd
        return TProxy.TProxyStartService(configFile.absolutePath, dupFd.fd)
    }

    /**
     * Can be called repeatedly: it stops the engine only while it runs, and nulls tunnelFd after
     * closing it.
     */
    private fun stopTunnelEngine() {
        if (TProxy.TProxyIsRunning()) {
            TProxy.TProxyStopService()
        }
        runCatching { tunnelFd?.close() }
        tunnelFd = null
    }

    /**
     * The user or system stop. It sets stopping first, so in-flight connect and rotate coroutines
     * drop out at their next check. It cancels the scope's children but keeps the scope usable.
     * Callers clear want themselves.
     */
    private fun stopVpn(desc: String) {
        stopping = true
        watchJob?.cancel()
        scope.coroutineContext.cancelChildren()
        val iface = vpnInterface
        vpnInterface = null
        runCatching { iface?.close() }
        synchronized(stateLock) { stopTunnelEngine() }
        unregisterDefaultNetwork()
        VpnStatusStore.mutableStatus.update { VpnStatus(desc, 1) }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Returns at once if a stop is already under way, so a failure racing a user stop does not
     * overwrite its status. It posts a non-ongoing notice under NOTIF_ID_FAIL, which outlives the
     * removal of the foreground notification.
     */
    fun failAndStop(desc: String) {
        if (stopping) return
        Log.w(TAG, "fail: $desc")
        watchJob?.cancel()
        stopTunnelEngine()
        runCatching { vpnInterface?.close() }
        vpnInterface = null
        unregisterDefaultNetwork()
        VpnStatusStore.mutableStatus.update { VpnStatus(desc, 0) }
        App.settings.want = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        runCatching { getSystemService(NotificationManager::class.java)!!.notify(NOTIF_ID_FAIL, buildNotification(desc, ongoing = false)) }
        stopSelf()
    }

    /**
     * Persists and caches the first IPv4 address of gatewayHost. If the lookup fails or finds no
     * IPv4 address, it falls back to the cached field, then to the stored setting; the result is
     * null only if neither was ever set.
     */
    fun resolveGatewayIp(): String? {
        val host = App.settings.gatewayHost
        val resolved = runCatching {
            InetAddress.getAllByName(host).firstOrNull { it is Inet4Address }?.hostAddress
        }.getOrNull()
        if (resolved != null) {
            App.settings.gatewayIp = resolved
            gatewayIp = resolved
            return resolved
        }
        gatewayIp = gatewayIp ?: App.settings.gatewayIp
        return gatewayIp
    }

    private fun unregisterDefaultNetwork() {
        networkCallback?.let { callback ->
            runCatching { getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        network = null
    }

    /**
     * Changes the exit IP by restarting the engine with a new session id. It makes up to three
     * lookups and stops early once a lookup returns an IP other than the previous one. If every
     * attempt fails or repeats it, the engine still restarts with the last sid.
     */
    suspend fun rotateIp() {
        rotationLock.withLock {
            if (vpnInterface == null) return@withLock
            // Uses the cached gateway first; it resolves again only if none is cached.
            val ip = gatewayIp ?: resolveGatewayIp() ?: return@withLock
            VpnStatusStore.mutableStatus.update { it.copy(phase = VpnState.ROTATING, message = "Mengganti IP…") }
            updateNotification()

            val previousIp = VpnStatusStore.statusFlow.value.exit?.ip
            var newExit: ExitIp? = null
            for (attempt in 0 until 3) {
                if (stopping) return@withLock
                // Each attempt calls generateSid before building the username, whose sid tag is
                // read from App.settings.sid.
                App.settings.generateSid()
                newExit = runCatching {
                    GatewayApi.fetchExitIp(
                        gatewayIp = ip,
                        port = App.settings.gatewayPort,
                        username = buildProxyUsername(),
                        password = App.settings.access!!.proxyPassword,
                    )
                }.getOrNull()
                if (newExit != null && newExit.ip != previousIp) break
            }
            // A disconnect during the attempts leaves the engine alone and the status unchanged.
            if (stopping || vpnInterface == null) return@withLock

            if (!startTunnelEngine(ip)) {
                failAndStop(desc = "Mesin tunnel gagal berjalan")
                return@withLock
            }
            lastRotatedAt = System.currentTimeMillis()
            // A null newExit keeps the previous exit in the status.
            VpnStatusStore.update { it.copy(phase = VpnState.CONNECTED, exit = newExit ?: it.exit) }
            updateNotification()
        }
    }

    /**
     * The title shows rotating or reconnecting text, else the exit flag and IP, else a plain
     * connected text. Blank org and city are dropped: org "X" with a blank city gives "X · "
     * before the session text.
     */
    fun updateNotification() {
        if (stopping) return
        val status = VpnStatusStore.statusFlow.value
        val title = when (status.phase) {
            VpnState.ROTATING -> "Mengganti IP…"
            VpnState.RECONNECTING -> "Menyambung ulang…"
            else -> status.exit?.let {
                "${Formatters.flagEmoji(it.country)} ${it.ip}"
            } ?: "Terhubung"
        }
        val details = status.exit?.let { exit ->
            listOfNotNull(exit.org, exit.city).filter { it.isNotBlank() }.joinToString(" · ") + " · "
        }.orEmpty()
        val sessionText = Formatters.formatBytes(status.sessionBytes) + " sesi ini"
        runCatching { getSystemService(NotificationManager::class.java)!!.notify(NOTIF_ID, buildNotification(details + sessionText, title = title)) }
    }

    /**
     * Creates the silent channel on first use. Only the ongoing status notice gets rotate and
     * disconnect actions, with distinct request codes 1 and 2.
     */
    private fun buildNotification(
        text: String,
        ongoing: Boolean = true,
        title: String = getString(R.string.app_name),
    ): Notification {
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.vpn_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            channel.setShowBadge(false)
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setSilent(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setColor(0xFF2EE59D.toInt())
            .setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
            .setOngoing(ongoing)
        // Aksi cepat hanya untuk notifikasi status yang sedang berjalan
        if (ongoing) {
            builder.addAction(
                0,
                getString(R.string.action_rotate_ip),
                PendingIntent.getService(
                    this, 1, Intent(this, ProxyVpnService::class.java).setAction(ACTION_ROTATE),
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            builder.addAction(
                0,
                getString(R.string.action_disconnect),
                PendingIntent.getService(
                    this, 2, Intent(this, ProxyVpnService::class.java).setAction(ACTION_DISCONNECT),
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        }
        return builder.build()
    }

    /**
     * Called when VPN permission is withdrawn or another VPN takes over.
     */
    override fun onRevoke() {
        App.settings.want = false
        stopVpn(desc = "Izin VPN dicabut / VPN lain aktif")
    }

    /**
     * Repeats the teardown even after stopVpn has run; each step tolerates state that is already
     * released. An ERROR status is kept; any other phase is replaced.
     */
    override fun onDestroy() {
        runCatching { stopTunnelEngine() }
        runCatching { vpnInterface?.close() }
        vpnInterface = null
        unregisterDefaultNetwork()
        scope.cancel()
        if (VpnStatusStore.statusFlow.value.phase != VpnState.ERROR) VpnStatusStore.mutableStatus.update { VpnStatus(null, 1023) }
        super.onDestroy()
    }

    companion object {
        const val ACTION_CONNECT = "connect"
        const val ACTION_DISCONNECT = "disconnect"
        const val ACTION_ROTATE = "rotate"
        const val ACTION_RELOAD = "reload"

        private const val TAG = "ProxyVpn"
        private const val CHANNEL_ID = "vpn_status"
        const val NOTIF_ID = 7
        private const val NOTIF_ID_FAIL = 8
        /**
         * Shared by the interface builder and the engine config, so both use the same MTU.
         */
        private const val VPN_MTU = 8500

        /**
         * Null when the engine is not running or the call throws. Callers sum elements 1 and 3 as
         * the session byte count.
         */
        fun getTunnelStats(): LongArray? =
            runCatching { if (TProxy.TProxyIsRunning()) TProxy.TProxyGetStats() else null }.getOrNull()

        /**
         * Example: proxyUsername "u", country "id", sid "abc" and ttl 30 give
         * "u__cr.id;sid.abc;ttl.30". A blank country omits the cr tag, and no access gives an
         * empty string.
         */
        fun buildProxyUsername(): String {
            val access = App.settings.access ?: return ""
            val tags = buildList {
                if (!App.settings.country.isBlank()) add("cr.${App.settings.country}")
                add("sid.${App.settings.sid}")
                add("ttl.${App.settings.ttl}")
            }
            return "${access.proxyUsername}__${tags.joinToString(";")}"
        }
    }
}
