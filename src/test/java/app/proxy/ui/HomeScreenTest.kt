package app.proxy.ui

import android.app.Activity
import android.content.Intent
import app.proxy.ProxyApi
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
import com.cyvinor.proxy.vpn.ProxyVpnService
import com.cyvinor.proxy.vpn.TProxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import standin.ApiStandIn
import standin.GatewayStandIn
import standin.ShadowVpnServiceBuilder

/** HOME jobs through the screen's views, against the API, gateway and engine stand-ins. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var api: ApiStandIn
    private lateinit var gateway: GatewayStandIn
    private var service: ServiceController<ProxyVpnService>? = null
    private var startId = 0
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHosts() {
        api = ApiStandIn()
        gateway = GatewayStandIn { code, secret -> api.accessState(code, secret) }.start()
        api.serve(gateway.port())
        // Starts each test from a fresh status in the shared store.
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
    }

    @After
    fun stopHosts() {
        service?.destroy()
        gateway.stop()
        api.stopServing()
    }

    /**
     * Failure message for await that shows the last status seen.
     */
    private val still = { "still ${VpnStatusStore.statusFlow.value}" }

    private fun open(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun buy() = runBlocking { ProxyApi.redeemVoucher("TES-CCCC-3333", App.settings.deviceId, null) }.also { App.repository.saveInfo(it) }

    /** Runs the command the app last sent to the service in a real service instance. */
    private fun deliver(action: String): ProxyVpnService {
        // nextStartedService removes the intent it returns, so each call sees the next command the
        // app sent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(action, intent.action)
        // The service is created from the first intent and then reused, so later commands act on
        // the same instance; startId counts up with each command.
        val controller = service ?: Robolectric.buildService(ProxyVpnService::class.java, intent).create().also { service = it }
        return controller.withIntent(intent).startCommand(0, ++startId).get()
    }

    /** HOME with access, connected through the power button with consent already given. */
    private fun connected(): Activity {
        buy()
        // A null prepare result means consent is already given, so the power button goes straight
        // to the service.
        ShadowVpnService.setPrepareResult(null)
        val activity = open()
        activity.tap("Sambung")
        deliver("connect")
        // Waits until the service has reported an exit and the screen says connected.
        await(still) { VpnStatusStore.statusFlow.value.exit != null && activity.texts().contains("Terhubung") }
        return activity
    }

    @Test
    fun settingsIconOpensSettings() {
        val activity = open()
        activity.tap("Pengaturan")
        assertTrue(activity.texts().contains("Kode Akses"))
        assertFalse(activity.texts().contains("Proxy"))
    }

    @Test
    fun updateCardShowsForNewerVersionAndOpensDownload() {
        val activity = open()
        // Waits for the first config load, so the update card can only come from the refresh
        // below.
        await(still) { App.repository.config.value != null }
        assertFalse(activity.texts().contains("Ketuk untuk mengunduh"))
        // Once the refreshed config names version code 5 as latest, the update card must appear.
        api.catalog().put("latest_version_code", 5).put("latest_version_name", "1.1")
        runBlocking { App.repository.refreshConfig() }
        idle()
        activity.tap("Versi baru 1.1 tersedia")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://proxyapp.example/download", view.dataString)

        // Raising the minimum to that same code turns the card into a required update.
        api.catalog().put("min_version_code", 5)
        runBlocking { App.repository.refreshConfig() }
        idle()
        assertTrue(activity.texts().contains("Wajib update ke versi 1.1"))
    }

    @Test
    fun powerButtonConnectsAfterConsentAndDisconnects() {
        // Without access (BUY) and with consent refused (snackbar): MainActivityTest.
        val activity = open()
        buy()
        idle()
        activity.tap("Sambung")
        // The tap came before consent was given, so the app asked for it through an activity for
        // result. Feeding RESULT_OK back to that request makes the app send connect.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        deliver("connect")
        await(still) { activity.texts().containsAll(listOf("Terhubung", "Putus")) }
        // The engine must be running while connected and stopped after disconnect.
        assertTrue(TProxy.TProxyIsRunning())

        activity.tap("Putus")
        deliver("disconnect")
        idle()
        assertTrue(activity.texts().containsAll(listOf("Terputus", "Sambung")))
        assertFalse(TProxy.TProxyIsRunning())
    }

    @Test
    fun ipCardShowsExitIpAndSessionBytes() {
        val activity = connected()
        assertTrue(activity.texts().containsAll(listOf("IP publik", VpnStatusStore.statusFlow.value.exit.ip)))
        // A 1500-byte packet written into the tunnel must raise the session bytes to at least
        // 1500, shown formatted on the card.
        ShadowVpnServiceBuilder.writePacket(ByteArray(1500))
        await(still) {
            val bytes = VpnStatusStore.statusFlow.value.sessionBytes
            bytes >= 1500 && activity.texts().contains("Sesi ini " + Formatters.formatBytes(bytes))
        }
    }

    @Test
    fun rotateFromHomeChangesTheIp() {
        val activity = connected()
        val before = VpnStatusStore.statusFlow.value.exit.ip
        activity.tap("Ganti IP")
        deliver("rotate")
        await(still) {
            val status = VpnStatusStore.statusFlow.value
            // A rotation counts only when the phase is connected again, the exit IP has changed
            // and the new IP is on screen.
            status.phase == VpnState.CONNECTED && status.exit.ip != before && activity.texts().contains(status.exit.ip)
        }
    }

    @Test
    fun quotaCardShowsRemainingAndValidityAndOpensBuy() {
        buy()
        val activity = open()
        // A freshly redeemed voucher shows its whole quota, its validity and zero usage.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Sisa kuota", "10,00 GB", "Berlaku", "30 hari lagi", "Terpakai 0 B dari 10,00 GB")))
        activity.tap("Tambah +")
        assertTrue(activity.texts().contains("Beli paket"))
    }

    @Test
    fun appsTileOpensApps() {
        val activity = open()
        assertTrue(activity.texts().contains("Semua aplikasi"))
        activity.tap("Aplikasi")
        assertTrue(activity.texts().contains("Aplikasi"))
        assertFalse(activity.texts().contains("Proxy"))
    }

    @Test
    fun countrySheetListsCountriesAndPickStoresReloadsAndCloses() {
        val activity = open()
        await(still) { App.repository.config.value != null }
        // Marks the VPN as connected so that a country change must reload the running service.
        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        val sid = App.settings.sid
        activity.tap("\uD83C\uDDEE\uD83C\uDDE9 Indonesia")
        val sheet = activity.texts()
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Pilih negara IP", "Acak (semua negara)", "Indonesia", "Singapura", "Malaysia", "Amerika Serikat", "Jepang", "✓")))
        activity.tap("Singapura")
        assertEquals("sg", App.settings.country)
        // A new country must also produce a new sid.
        assertNotEquals(sid, App.settings.sid)
        assertEquals("reload", shadowOf(app).nextStartedService.action)
        assertFalse(activity.texts().contains("Pilih negara IP"))
        assertTrue(activity.texts().contains("\uD83C\uDDF8\uD83C\uDDEC Singapura"))

        // Picking the current country again only closes the sheet.
        val newSid = App.settings.sid
        activity.tap("\uD83C\uDDF8\uD83C\uDDEC Singapura")
        activity.tap("Singapura")
        assertEquals(newSid, App.settings.sid)
        // null means that no service command was started by the second pick.
        assertEquals(null, shadowOf(app).nextStartedService)
        assertFalse(activity.texts().contains("Pilih negara IP"))
    }

    @Test
    fun refusedAccessShowsTheReasonAndTheButtonRetries() {
        api.setAccessState(buy().code, "exhausted")
        ShadowVpnService.setPrepareResult(null)
        val activity = open()
        activity.tap("Sambung")
        deliver("connect")
        await(still) { activity.texts().contains("Kuota habis. Beli paket untuk melanjutkan.") }
        // After the refusal the power button still reads Sambung, and tapping it sends connect
        // again.
        activity.tap("Sambung")
        assertEquals("connect", shadowOf(app).nextStartedService.action)
    }
}
