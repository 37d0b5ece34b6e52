package app.proxy.ui

import android.app.Activity
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.Switch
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

/** SETTINGS jobs, from MainActivity against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var api: ApiStandIn
    private lateinit var activity: Activity
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = App.settings.prefs

    @Before
    fun startApi() {
        api = ApiStandIn().serve()
    }

    @After
    fun stopApi() {
        api.stopServing()
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
    }

    /** Idles the main looper until cond holds; requests run on IO threads. */
    private fun until(cond: () -> Boolean) {
        // Up to 200 rounds of idling and 25 ms of sleep, about five seconds; it returns as soon as
        // cond holds.
        repeat(200) { idle(); if (cond()) return; Thread.sleep(25) }
        fail("timed out; on screen: ${activity.texts()}")
    }

    private fun redeem(voucher: String, device: String = App.settings.deviceId) =
        runBlocking { ProxyApi.redeemVoucher(voucher, device, null) }

    /** Opens the app (with an access when asked), lets start-up finish, taps the settings icon. */
    private fun openSettings(access: Boolean = false) {
        // The access is saved before the activity is built, so settings opens with it already
        // there.
        if (access) App.repository.saveInfo(redeem("TES-AAAA-1111"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { prefs.getBoolean("apps_init", false) }
        activity.tap("Pengaturan")
    }

    private fun type(text: String) {
        activity.views().filterIsInstance<EditText>().single().setText(text)
        idle()
    }

    @Test
    fun accessCodeIsMaskedRevealedAndCopied() {
        openSettings()
        assertTrue(activity.texts().contains("Belum ada akses di HP ini."))
        App.repository.saveInfo(redeem("TES-AAAA-1111"))
        idle()
        val access = App.settings.access!!
        // Masked, the secret shows as 20 dots after the code and dash.
        assertTrue(activity.texts().toString(), activity.texts().contains(access.code + "-" + "•".repeat(20)))
        activity.tap("Tampilkan")
        assertTrue(activity.texts().containsAll(listOf(access.code + "-" + access.secret, "Sembunyikan")))
        activity.tap("Salin")
        // The clipboard must hold the unmasked code and secret.
        assertEquals(access.code + "-" + access.secret, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(activity.texts().contains("Kode akses disalin"))
    }

    @Test
    fun releaseDialogCancelsOrRemovesAccess() {
        openSettings(access = true)
        activity.tap("Lepas akses dari HP ini")
        assertTrue(activity.texts().containsAll(listOf("Lepas akses?", "Pastikan Kode Akses sudah disimpan. Tanpa kode itu sisa kuota tidak bisa dipulihkan.")))
        activity.tap("Batal")
        assertFalse(activity.texts().contains("Lepas akses?"))
        activity.tap("Lepas akses dari HP ini")
        // Confirming sends disconnect to the service and removes both code and secret from
        // preferences.
        activity.tap("Lepas")
        assertEquals("disconnect", shadowOf(app).nextStartedService.action)
        assertFalse(prefs.contains("code") || prefs.contains("secret"))
        assertTrue(activity.texts().contains("Belum ada akses di HP ini.") && !activity.texts().contains("Lepas akses?"))
    }

    @Test
    fun restoreCodeThenVoucherTopsUp() {
        // The access is redeemed for another device, so restoring it here moves it to this phone.
        val other = redeem("TES-CCCC-3333", "other-device")
        openSettings()
        // The spaces around the pasted code must not stop the restore.
        type("  ${other.code}-${other.secret} ")
        activity.tap("Pulihkan akses")
        until { activity.texts().contains("Akses dipulihkan") }
        assertEquals(other.code, App.settings.access!!.code)
        type("TES-BBBB-2222")
        activity.tap("Tukar voucher")
        until { activity.texts().contains("Voucher aktif: sisa kuota 15,00 GB") }
        // The voucher tops up the restored access instead of creating a new one, so the code stays
        // the same.
        assertEquals(other.code, App.settings.access!!.code)
    }

    @Test
    fun shortCodeIsDisabledAndRefusedCodeStays() {
        openSettings()
        type("ABCD-1234")
        // With this short code the button has no click listener, so clickable finds nothing.
        assertNull(activity.clickable("Pulihkan akses"))
        type("ABCDEFGH-IJKLMNOPQRSTUVWX")
        activity.tap("Pulihkan akses")
        until { activity.texts().contains("Kode tidak dikenal") }
        // A refused code stays in the field for correcting, and no access is stored.
        assertEquals("ABCDEFGH-IJKLMNOPQRSTUVWX", activity.views().filterIsInstance<EditText>().single().text.toString())
        assertNull(App.settings.access)
    }

    @Test
    fun autoRotateChipStoresMinutes() {
        openSettings()
        activity.tap("30 mnt")
        assertEquals(30, prefs.getInt("auto_rotate", 0))
    }

    @Test
    fun ipStickyChipStoresTtlAndReloadsRunningVpn() {
        openSettings()
        activity.tap("2 jam")
        assertEquals(120, prefs.getInt("ttl", 0))
        // With no VPN running, changing ttl starts no service.
        assertNull(shadowOf(app).nextStartedService)
        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        // "10 mnt" shows more than once; index -1 takes the last one, which is the chip that
        // stores ttl.
        activity.tap("10 mnt", index = -1)
        assertEquals(10, prefs.getInt("ttl", 0))
        assertEquals("reload", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun bootSwitchStoresBoot() {
        openSettings()
        // The screen holds exactly one switch; clicking it must store boot and leave the switch
        // checked.
        activity.views().filterIsInstance<Switch>().single().performClick()
        idle()
        assertTrue(prefs.getBoolean("boot", false) && activity.views().filterIsInstance<Switch>().single().isChecked)
    }

    /**
     * Each link must start an activity with the given action and data; url null means the intent
     * carries no data.
     */
    private fun opens(label: String, action: String, url: String? = null) {
        openSettings()
        activity.tap(label)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(action, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun alwaysOnOpensVpnSettings() = opens("Always-on VPN & Kill switch", "android.settings.VPN_SETTINGS")

    @Test
    fun feedbackCardOpensFeedback() {
        openSettings()
        activity.tap("Kirim masukan")
        assertTrue(activity.texts().contains("Kirim masukan") && !activity.texts().contains("Pengaturan"))
    }

    @Test
    fun csCardOpensCsLink() = opens("Hubungi CS", "android.intent.action.VIEW", api.catalog().getString("cs_url"))

    @Test
    fun aboutOpensPrivacyPage() = opens("Kebijakan privasi", "android.intent.action.VIEW", "https://vendor.example/privasi")
}
