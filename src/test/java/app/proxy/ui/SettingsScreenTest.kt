package app.proxy.ui

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.proxy.ProxyApi
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** SETTINGS jobs S2-S11, from MainActivity against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var api: ApiStandIn
    private lateinit var activity: Activity
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = App.settings.prefs

    @Before
    fun startApi() {
        api = ApiStandIn().start("127.0.0.1", 1080)
        System.setProperty("proxy.base_url", api.baseUrl())
    }

    @After
    fun stopApi() {
        api.stop()
        System.clearProperty("proxy.base_url")
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until cond holds; requests run on IO threads. */
    private fun until(cond: () -> Boolean) {
        repeat(200) { idle(); if (cond()) return; Thread.sleep(25) }
        fail("timed out; on screen: ${texts()}")
    }

    private fun redeem(voucher: String, device: String = App.settings.deviceId) =
        runBlocking { ProxyApi.redeemVoucher(voucher, device, null) }

    /** Opens the app (with an access when asked), lets start-up finish, taps the settings icon. */
    private fun openSettings(access: Boolean = false) {
        if (access) App.vpnManager.saveInfo(redeem("TES-AAAA-1111"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { prefs.getBoolean("apps_init", false) }
        tap("Pengaturan")
    }

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** The clickable view holding the label (the last one with last); null when not clickable. */
    private fun clickable(label: String, last: Boolean = false): View? {
        val found = views().filter { (it is TextView && it.text.toString() == label) || it.contentDescription == label }
        var view: View? = if (last) found.last() else found.first()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view
    }

    private fun tap(label: String, last: Boolean = false) {
        assertTrue(clickable(label, last)!!.performClick())
        idle()
    }

    private fun type(text: String) {
        views().filterIsInstance<EditText>().single().setText(text)
        idle()
    }

    @Test
    fun accessCodeIsMaskedRevealedAndCopied() {
        openSettings()
        assertTrue(texts().contains("Belum ada akses di HP ini."))
        App.vpnManager.saveInfo(redeem("TES-AAAA-1111"))
        idle()
        val access = App.settings.access!!
        assertTrue(texts().toString(), texts().contains(access.code + "-" + "•".repeat(20)))
        tap("Tampilkan")
        assertTrue(texts().containsAll(listOf(access.code + "-" + access.secret, "Sembunyikan")))
        tap("Salin")
        assertEquals(access.code + "-" + access.secret, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(texts().contains("Kode akses disalin"))
    }

    @Test
    fun releaseDialogCancelsOrRemovesAccess() {
        openSettings(access = true)
        tap("Lepas akses dari HP ini")
        assertTrue(texts().containsAll(listOf("Lepas akses?", "Pastikan Kode Akses sudah disimpan. Tanpa kode itu sisa kuota tidak bisa dipulihkan.")))
        tap("Batal")
        assertFalse(texts().contains("Lepas akses?"))
        tap("Lepas akses dari HP ini")
        tap("Lepas")
        assertEquals("disconnect", shadowOf(app).nextStartedService.action)
        assertFalse(prefs.contains("code") || prefs.contains("secret"))
        assertTrue(texts().contains("Belum ada akses di HP ini.") && !texts().contains("Lepas akses?"))
    }

    @Test
    fun restoreCodeThenVoucherTopsUp() {
        val other = redeem("TES-CCCC-3333", "other-device")
        openSettings()
        type("  ${other.code}-${other.secret} ")
        tap("Pulihkan akses")
        until { texts().contains("Akses dipulihkan") }
        assertEquals(other.code, App.settings.access!!.code)
        type("TES-BBBB-2222")
        tap("Tukar voucher")
        until { texts().contains("Voucher aktif: sisa kuota 15,00 GB") }
        assertEquals(other.code, App.settings.access!!.code)
    }

    @Test
    fun shortCodeIsDisabledAndRefusedCodeStays() {
        openSettings()
        type("ABCD-1234")
        assertNull(clickable("Pulihkan akses"))
        type("ABCDEFGH-IJKLMNOPQRSTUVWX")
        tap("Pulihkan akses")
        until { texts().contains("Kode tidak dikenal") }
        assertEquals("ABCDEFGH-IJKLMNOPQRSTUVWX", views().filterIsInstance<EditText>().single().text.toString())
        assertNull(App.settings.access)
    }

    @Test
    fun autoRotateChipStoresMinutes() {
        openSettings()
        tap("30 mnt")
        assertEquals(30, prefs.getInt("auto_rotate", 0))
    }

    @Test
    fun ipStickyChipStoresTtlAndReloadsRunningVpn() {
        openSettings()
        tap("2 jam")
        assertEquals(120, prefs.getInt("ttl", 0))
        assertNull(shadowOf(app).nextStartedService)
        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        tap("10 mnt", last = true)
        assertEquals(10, prefs.getInt("ttl", 0))
        assertEquals("reload", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun bootSwitchStoresBoot() {
        openSettings()
        views().filterIsInstance<Switch>().single().performClick()
        idle()
        assertTrue(prefs.getBoolean("boot", false) && views().filterIsInstance<Switch>().single().isChecked)
    }

    private fun opens(label: String, action: String, url: String? = null) {
        openSettings()
        tap(label)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(action, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun alwaysOnOpensVpnSettings() = opens("Always-on VPN & Kill switch", "android.settings.VPN_SETTINGS")

    @Test
    fun feedbackCardOpensFeedback() {
        openSettings()
        tap("Kirim masukan")
        assertTrue(texts().contains("Kirim masukan") && !texts().contains("Pengaturan"))
    }

    @Test
    fun csCardOpensCsLink() = opens("Hubungi CS", "android.intent.action.VIEW", api.catalog().getString("cs_url"))

    @Test
    fun aboutOpensPrivacyPage() = opens("Kebijakan privasi", "android.intent.action.VIEW", "https://vendor.example/privasi")
}
