package com.cyvinor.proxy.vpn

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.service.quicksettings.Tile
import app.proxy.AccessInfo
import app.proxy.ProxyApi
import app.proxy.ui.await
import app.proxy.ui.idle
import app.proxy.ui.serve
import app.proxy.ui.stopServing
import app.proxy.vpn.ExitIp
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowVpnService
import standin.ApiStandIn
import standin.GatewayStandIn
import standin.ShadowVpnServiceBuilder

/** Service jobs through the service's intents, the tiles and the boot receiver. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    private lateinit var api: ApiStandIn
    private lateinit var gateway: GatewayStandIn
    /**
     * Created by the first command and reused by later ones, so every intent in a test reaches the
     * same service, as on a device; stopHosts destroys it.
     */
    private var controller: ServiceController<ProxyVpnService>? = null
    /**
     * Incremented before each start so every startCommand gets a new id, as the system would give.
     */
    private var startId = 0
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startHosts() {
        api = ApiStandIn()
        gateway = GatewayStandIn { code, secret -> api.accessState(code, secret) }.start()
        api.serve(gateway.port())
        // VpnService.prepare returns this value; null means consent is already granted, so connect
        // can go ahead.
        ShadowVpnService.setPrepareResult(null)
        // The store is shared, so it is reset here to keep a status left by an earlier test from
        // satisfying a wait.
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
    }

    @After
    fun stopHosts() {
        controller?.destroy()
        gateway.stop()
        api.stopServing()
    }

    /**
     * Redeems a voucher for this device and saves the result, which gives the app access; the
     * second consent case in wrongPasswordOrNoConsentFailsWithNotice uses another voucher.
     */
    private fun buy(voucher: String = "TES-CCCC-3333"): AccessInfo =
        runBlocking { ProxyApi.redeemVoucher(voucher, App.settings.deviceId, null) }
            .also { App.repository.saveInfo(it) }

    private fun command(action: String): ProxyVpnService = command(Intent(app, ProxyVpnService::class.java).setAction(action))

    private fun command(intent: Intent): ProxyVpnService {
        // withIntent below replaces the intent of the existing controller, so the build intent
        // matters only for the first command.
        val c = controller ?: Robolectric.buildService(ProxyVpnService::class.java, intent).create().also { controller = it }
        return c.withIntent(intent).startCommand(0, ++startId).get()
    }

    /**
     * Built only when a wait times out, so the failure shows the status at that moment.
     */
    private val stayed = { "status stayed ${VpnStatusStore.statusFlow.value}" }

    private fun awaitStatus(condition: (VpnStatus) -> Boolean): VpnStatus {
        var status = VpnStatusStore.statusFlow.value
        // The status is captured inside the predicate, so the caller gets the exact value that met
        // the condition and not a later one.
        await(stayed) { status = VpnStatusStore.statusFlow.value; condition(status) }
        return status
    }

    /**
     * Waiting for a known exit as well as the phase lets callers read status.exit right away.
     */
    private fun connected() = awaitStatus { it.phase == VpnState.CONNECTED && it.exit != null }

    @Test
    fun connectBuildsTunnelCountsBytesAndShowsNotification() {
        buy()
        command("connect")
        val status = connected()
        assertEquals("ID", status.exit.country)
        // The exit address must lie in one of the three IPv4 ranges reserved for documentation.
        assertTrue(status.exit.ip.startsWith("192.0.2.") || status.exit.ip.startsWith("198.51.100.") || status.exit.ip.startsWith("203.0.113."))
        val tun = ShadowVpnServiceBuilder.lastBuilt()
        assertEquals(listOf("198.18.0.1/32", "fc00::1/128"), tun.addresses())
        // The app's own package is the only one kept outside the tunnel.
        assertEquals(listOf(app.packageName), tun.disallowedApplications())
        assertTrue(TProxy.TProxyIsRunning())

        ShadowVpnServiceBuilder.writePacket(ByteArray(1500))
        // At least, because other traffic may add to the session count as well.
        awaitStatus { it.sessionBytes >= 1500 }
        val notification = notifications.getNotification(ProxyVpnService.NOTIF_ID)
        // The order matters: the disconnect test takes the action at index 1.
        assertEquals(listOf("Ganti IP", "Putuskan"), notification.actions.map { it.title.toString() })
        assertTrue(App.settings.want)
    }

    @Test
    fun refusedCodeEndsWithTheAccountReason() {
        val info = buy()
        // From now on the gateway refuses this code as exhausted.
        api.setAccessState(info.code, "exhausted")
        command("connect")
        assertEquals("Kuota habis. Beli paket untuk melanjutkan.", awaitStatus { it.phase == VpnState.ERROR }.message)
        // A refused code also clears the wish to stay connected.
        await(stayed) { !App.settings.want }
    }

    @Test
    fun perAppModeAllowsChosenAppsOrFails() {
        buy()
        App.settings.prefs.edit().putString("mode", "PER_APP").commit()
        command("connect")
        // Per-app mode with no chosen apps fails before any tunnel is built.
        assertEquals("Mode Per-App: pilih minimal satu aplikasi", awaitStatus { it.phase == VpnState.ERROR }.message)

        App.settings.appsIn = setOf(app.packageName, "com.android.settings", "not.installed")
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.android.settings" })
        command("connect")
        connected()
        // Of the three chosen packages the app itself is dropped and the uninstalled one is
        // skipped, so only the settings package is allowed.
        assertEquals(listOf("com.android.settings"), ShadowVpnServiceBuilder.lastBuilt().allowedApplications())
    }

    @Test
    fun disconnectFromNotificationActionStopsEverything() {
        buy()
        command("connect")
        connected()
        val action = notifications.getNotification(ProxyVpnService.NOTIF_ID).actions[1].actionIntent
        // savedIntent is the intent held inside the action's PendingIntent, sent here as the next
        // command.
        command(shadowOf(action).savedIntent)
        // Read without waiting, so disconnect must be complete when startCommand returns.
        val status = VpnStatusStore.statusFlow.value
        assertEquals(VpnState.IDLE, status.phase)
        assertEquals("Terputus", status.message)
        assertFalse(TProxy.TProxyIsRunning())
        assertFalse(App.settings.want)
    }

    @Test
    fun rotateGivesANewExitIp() {
        buy()
        command("connect")
        val before = connected()
        val sid = App.settings.sid
        command("rotate")
        val after = awaitStatus { it.phase == VpnState.CONNECTED && it.exit.ip != before.exit.ip }
        assertNotEquals(sid, App.settings.sid)
        // Rotation changes the session id and exit but keeps the connection's start time.
        assertEquals(before.since, after.since)
        assertTrue(TProxy.TProxyIsRunning())

        gateway.stop()
        command("rotate")
        // With the gateway down, rotation ends in an error instead of a new exit.
        assertEquals("Mesin tunnel gagal berjalan", awaitStatus { it.phase == VpnState.ERROR }.message)
    }

    @Test
    fun reloadRebuildsTunnelAndKeepsStartTime() {
        buy()
        command("connect")
        val before = connected()
        val firstTun = ShadowVpnServiceBuilder.lastBuilt()
        App.settings.prefs.edit().putString("country", "sg").commit()
        command("reload")
        // The stored country is lower case, while the exit reports it upper case.
        val after = awaitStatus { it.phase == VpnState.CONNECTED && it.exit?.country == "SG" }
        assertEquals(before.since, after.since)
        // Reload builds a new tunnel object rather than reusing the first one.
        assertNotEquals(firstTun, ShadowVpnServiceBuilder.lastBuilt())
    }

    @Test
    fun networkLossWaitsAndSwitchRestartsEngine() {
        buy()
        command("connect")
        connected()
        // The service registers exactly one network callback.
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        callback.onAvailable(wifi)
        callback.onLost(wifi)
        val waiting = VpnStatusStore.statusFlow.value
        // Losing the only available network turns the status to reconnecting at once, without
        // waiting.
        assertEquals(VpnState.RECONNECTING, waiting.phase)
        assertEquals("Menunggu jaringan…", waiting.message)

        callback.onAvailable(ShadowNetwork.newInstance(2))
        // A new network brings the connection back with an empty message.
        awaitStatus { it.phase == VpnState.CONNECTED && it.message == "" }
        assertTrue(TProxy.TProxyIsRunning())

        gateway.stop()
        callback.onAvailable(ShadowNetwork.newInstance(3))
        // The next network switch restarts the engine; with the gateway down that fails and leaves
        // the engine stopped.
        assertEquals("Mesin tunnel gagal berjalan", awaitStatus { it.phase == VpnState.ERROR }.message)
        assertFalse(TProxy.TProxyIsRunning())
    }

    @Test
    fun monitorReportsRatesAndRotatesAutomatically() {
        buy()
        val service = command("connect")
        val before = connected()
        ShadowVpnServiceBuilder.writePacket(ByteArray(4000))
        val counted = awaitStatus { it.txRate > 0 }
        // A 4000-byte packet written into the tunnel must show as a nonzero send rate and at least
        // 4000 sent bytes.
        assertTrue(counted.txBytes >= 4000)

        App.settings.prefs.edit().putInt("auto_rotate", 1).commit()
        // With auto_rotate set and the last rotation placed 61 000 ms in the past, the monitor is
        // expected to rotate by itself; the wait ends once the exit IP differs.
        service.lastRotatedAt = System.currentTimeMillis() - 61_000
        awaitStatus { it.phase == VpnState.CONNECTED && it.exit.ip != before.exit.ip }
    }

    @Test
    fun wrongPasswordOrNoConsentFailsWithNotice() {
        buy()
        App.settings.prefs.edit().putString("secret", "WRONG").commit()
        command("connect")
        assertEquals("Kode akses ditolak", awaitStatus { it.phase == VpnState.ERROR }.message)
        // The rejection also posts a notice under id 8, which may appear after the status, so it
        // is awaited.
        await(stayed) { notifications.getNotification(8) != null }

        buy("TES-BBBB-2222")
        // A non-null prepare result means consent is still missing, so the service cannot create
        // the VPN.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        command("connect")
        assertEquals("Gagal membuat VPN. Coba lagi.", awaitStatus { it.phase == VpnState.ERROR }.message)
    }

    @Test
    fun bootReconnectsOnlyWhenAskedAndUpdateAlways() {
        buy()
        App.settings.setWant(true)
        fun broadcast(action: String): Intent? {
            app.sendBroadcast(Intent(action).setPackage(app.packageName))
            idle()
            // Null when the broadcast started no service.
            return shadowOf(app).nextStartedService
        }
        // Although a connection is wanted, boot starts nothing until the boot setting is on.
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED))
        App.settings.prefs.edit().putBoolean("boot", true).commit()
        assertEquals("connect", broadcast(Intent.ACTION_BOOT_COMPLETED)!!.action)
        App.settings.prefs.edit().putBoolean("boot", false).commit()
        // A package update reconnects even with the boot setting off.
        assertEquals("connect", broadcast(Intent.ACTION_MY_PACKAGE_REPLACED)!!.action)
    }

    @Test
    fun toggleTileShowsStateAndConnectsOrDisconnects() {
        val tile = Robolectric.setupService(ToggleTile::class.java)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Mati", tile.qsTile.subtitle)
        tile.onClick()
        // Without access the tile starts no service and opens MainActivity instead.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        buy()
        tile.onClick()
        assertEquals("connect", shadowOf(app).nextStartedService.action)

        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, ExitIp("192.0.2.9", "", "", "ID", ""), -1L, 0L, 0L, 0L, 0L, 0L)
        tile.onStartListening()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        // When connected, the subtitle shows the exit IP.
        assertEquals("192.0.2.9", tile.qsTile.subtitle)
        tile.onClick()
        assertEquals("disconnect", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun rotateTileWorksOnlyWhileConnected() {
        val tile = Robolectric.setupService(RotateTile::class.java)
        tile.onStartListening()
        // Without a connection the rotate tile is unavailable and a click starts nothing.
        assertEquals(Tile.STATE_UNAVAILABLE, tile.qsTile.state)
        tile.onClick()
        assertNull(shadowOf(app).nextStartedService)

        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        tile.onStartListening()
        // Being connected is enough, even with no exit yet known.
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        assertEquals("rotate", shadowOf(app).nextStartedService.action)
        // Each read of qsTile returns the same tile object.
        assertSame(tile.qsTile, tile.qsTile)
    }
}
