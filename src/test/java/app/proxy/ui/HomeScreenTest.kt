package app.proxy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.junit.Assert.fail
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

/** HOME jobs H1-H8 through the screen's views, against the API, gateway and engine stand-ins. */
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
        api.start("127.0.0.1", gateway.port())
        System.setProperty("proxy.base_url", api.baseUrl())
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
    }

    @After
    fun stopHosts() {
        service?.destroy()
        gateway.stop()
        api.stop()
        System.clearProperty("proxy.base_url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("still ${VpnStatusStore.statusFlow.value}")
            idle()
            Thread.sleep(20)
        }
    }

    private fun open(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun buy() = runBlocking { ProxyApi.redeemVoucher("TES-CCCC-3333", App.settings.deviceId, null) }.also { App.vpnManager.saveInfo(it) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(activity: Activity, label: String) {
        var view = views(activity.window.decorView).first { (it is TextView && it.text.toString() == label) || it.contentDescription == label }
        while (!view.hasOnClickListeners()) view = view.parent as View
        assertTrue(view.performClick())
        idle()
    }

    /** Runs the command the app last sent to the service in a real service instance. */
    private fun deliver(action: String): ProxyVpnService {
        val intent = shadowOf(app).nextStartedService
        assertEquals(action, intent.action)
        val controller = service ?: Robolectric.buildService(ProxyVpnService::class.java, intent).create().also { service = it }
        return controller.withIntent(intent).startCommand(0, ++startId).get()
    }

    /** HOME with access, connected through the power button with consent already given. */
    private fun connected(): Activity {
        buy()
        ShadowVpnService.setPrepareResult(null)
        val activity = open()
        tap(activity, "Sambung")
        deliver("connect")
        await { VpnStatusStore.statusFlow.value.exit != null && texts(activity).contains("Terhubung") }
        return activity
    }

    @Test
    fun settingsIconOpensSettings() {
        val activity = open()
        tap(activity, "Pengaturan")
        assertTrue(texts(activity).contains("Pengaturan"))
        assertFalse(texts(activity).contains("Proxy"))
    }

    @Test
    fun updateCardShowsForNewerVersionAndOpensDownload() {
        val activity = open()
        await { App.vpnManager.config.value != null }
        assertFalse(texts(activity).contains("Ketuk untuk mengunduh"))
        api.catalog().put("latest_version_code", 5).put("latest_version_name", "1.1")
        runBlocking { App.vpnManager.refreshConfig() }
        idle()
        tap(activity, "Versi baru 1.1 tersedia")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://proxyapp.example/download", view.dataString)

        api.catalog().put("min_version_code", 5)
        runBlocking { App.vpnManager.refreshConfig() }
        idle()
        assertTrue(texts(activity).contains("Wajib update ke versi 1.1"))
    }

    @Test
    fun powerButtonConnectsAfterConsentAndDisconnects() {
        // Without access (BUY) and with consent refused (snackbar): MainActivityTest.
        val activity = open()
        buy()
        idle()
        tap(activity, "Sambung")
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        deliver("connect")
        await { texts(activity).containsAll(listOf("Terhubung", "Putus")) }
        assertTrue(TProxy.TProxyIsRunning())

        tap(activity, "Putus")
        deliver("disconnect")
        idle()
        assertTrue(texts(activity).containsAll(listOf("Terputus", "Sambung")))
        assertFalse(TProxy.TProxyIsRunning())
    }

    @Test
    fun ipCardShowsExitIpAndSessionBytes() {
        val activity = connected()
        assertTrue(texts(activity).containsAll(listOf("IP publik", VpnStatusStore.statusFlow.value.exit.ip)))
        ShadowVpnServiceBuilder.writePacket(ByteArray(1500))
        await {
            val bytes = VpnStatusStore.statusFlow.value.sessionBytes
            bytes >= 1500 && texts(activity).contains("Sesi ini " + Formatters.formatBytes(bytes))
        }
    }

    @Test
    fun rotateFromHomeChangesTheIp() {
        val activity = connected()
        val before = VpnStatusStore.statusFlow.value.exit.ip
        tap(activity, "Ganti IP")
        deliver("rotate")
        await {
            val status = VpnStatusStore.statusFlow.value
            status.phase == VpnState.CONNECTED && status.exit.ip != before && texts(activity).contains(status.exit.ip)
        }
    }

    @Test
    fun quotaCardShowsRemainingAndValidityAndOpensBuy() {
        buy()
        val activity = open()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Sisa kuota", "10,00 GB", "Berlaku", "30 hari lagi", "Terpakai 0 B dari 10,00 GB")))
        tap(activity, "Tambah +")
        assertTrue(texts(activity).contains("Beli paket"))
    }

    @Test
    fun appsTileOpensApps() {
        val activity = open()
        assertTrue(texts(activity).contains("Semua aplikasi"))
        tap(activity, "Aplikasi")
        assertTrue(texts(activity).contains("Aplikasi"))
        assertFalse(texts(activity).contains("Proxy"))
    }

    @Test
    fun countrySheetListsCountriesAndPickStoresReloadsAndCloses() {
        val activity = open()
        await { App.vpnManager.config.value != null }
        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        val sid = App.settings.sid
        tap(activity, "\uD83C\uDDEE\uD83C\uDDE9 Indonesia")
        val sheet = texts(activity)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Pilih negara IP", "Acak (semua negara)", "Indonesia", "Singapura", "Malaysia", "Amerika Serikat", "Jepang", "✓")))
        tap(activity, "Singapura")
        assertEquals("sg", App.settings.country)
        assertNotEquals(sid, App.settings.sid)
        assertEquals("reload", shadowOf(app).nextStartedService.action)
        assertFalse(texts(activity).contains("Pilih negara IP"))
        assertTrue(texts(activity).contains("\uD83C\uDDF8\uD83C\uDDEC Singapura"))

        // Picking the current country again only closes the sheet.
        val newSid = App.settings.sid
        tap(activity, "\uD83C\uDDF8\uD83C\uDDEC Singapura")
        tap(activity, "Singapura")
        assertEquals(newSid, App.settings.sid)
        assertEquals(null, shadowOf(app).nextStartedService)
        assertFalse(texts(activity).contains("Pilih negara IP"))
    }

    @Test
    fun refusedAccessShowsTheReasonAndTheButtonRetries() {
        api.setAccessState(buy().code, "exhausted")
        ShadowVpnService.setPrepareResult(null)
        val activity = open()
        tap(activity, "Sambung")
        deliver("connect")
        await { texts(activity).contains("Kuota habis. Beli paket untuk melanjutkan.") }
        tap(activity, "Sambung")
        assertEquals("connect", shadowOf(app).nextStartedService.action)
    }
}
