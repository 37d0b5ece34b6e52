package app.proxy.ui

import android.app.Activity
import android.os.Looper
import android.net.Uri
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.proxy.ProxyApi
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import standin.ApiStandIn
import java.io.ByteArrayOutputStream
import java.time.Duration

/** BUY jobs B1-B6 through MainActivity against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyScreenTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn().start("127.0.0.1", 1080)
        System.setProperty("proxy.base_url", api.baseUrl())
    }

    @After
    fun stopApi() {
        api.stop()
        System.clearProperty("proxy.base_url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun await(a: Activity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!texts(a).contains(text)) {
            assertTrue("no \"$text\" in ${texts(a)}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /** Clicks the clickable view around the text; false when there is none. */
    private fun tap(a: Activity, label: String): Boolean {
        var view: View? = views(a.window.decorView).first { it is TextView && it.text.toString() == label }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return (view?.performClick() ?: false).also { idle() }
    }

    /** Opens the app and goes to BUY the way a user without access does (the power button). */
    private fun openBuy(wait: String = "Harian"): Activity = open(wait).get()

    private fun open(wait: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        idle()
        tap(it.get(), "Sambung")
        await(it.get(), wait)
    }

    /** Orders a package, then closes the app. */
    private fun orderAndClose(): String = open("Harian").let { order(it.get()).also { _ -> it.pause().stop().destroy() } }

    /** Buys the named package and waits for its QR payment. */
    private fun order(a: Activity, pkg: String = "Harian"): String {
        assertTrue(tap(a, pkg))
        await(a, "Bayar dengan QRIS")
        return App.settings.pendingRef!!
    }

    private fun pollPaid(a: Activity, ref: String) {
        api.markPaid(ref)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await(a, "Pembayaran berhasil")
    }

    @Test
    fun packagesListedWithTheirNotes() {
        System.setProperty("proxy.base_url", "http://127.0.0.1:9/api")
        var a = openBuy("Memuat paket…")
        assertFalse(texts(a).contains("Harian"))

        System.setProperty("proxy.base_url", api.baseUrl())
        api.catalog().put("sales_open", false)
        a = openBuy("Penjualan sedang ditutup sementara. Coba lagi nanti.")
        assertTrue(texts(a).containsAll(listOf("Harian", "Mingguan", "Terlaris", "Rp 15.000", "Bulanan Plus")))
        assertFalse(tap(a, "Harian"))

        App.vpnManager.saveInfo(runBlocking { ProxyApi.redeemVoucher("TES-AAAA-1111", App.settings.deviceId, null) })
        await(a, "Kuota & masa aktif paket baru akan ditambahkan ke akses Anda yang sekarang.")
    }

    @Test
    fun tapCreatesOrderStoredAsPending() {
        val a = openBuy()
        val ref = order(a)
        assertEquals("pending", runBlocking { ProxyApi.getOrder(ref, App.settings.deviceId) }.status)
    }

    @Test
    fun qrPaymentShowsAmountSavesImageAndCancels() {
        val a = openBuy()
        val ref = order(a, "Mingguan")
        assertTrue(texts(a).contains("Rp 15.000"))
        assertTrue(views(a.window.decorView).any { it.contentDescription == "QRIS" })

        // Robolectric cannot close its own file streams on this JDK (java.io not opened), so the
        // first gallery row gets a plain stream.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val png = ByteArrayOutputStream()
        shadowOf(resolver).registerOutputStream(Uri.parse("$EXTERNAL_CONTENT_URI/1"), png)
        tap(a, "Simpan QR")
        await(a, "QRIS disimpan ke Galeri")
        assertEquals("\u0089PNG", String(png.toByteArray().copyOf(4), Charsets.ISO_8859_1))
        val saved = shadowOf(resolver).insertStatements.single()
        assertEquals(EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("QRIS-$ref.png", saved.contentValues.getAsString("_display_name"))

        tap(a, "Batalkan")
        await(a, "Harian")
        assertEquals("cancelled", runBlocking { ProxyApi.getOrder(ref, App.settings.deviceId) }.status)
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun pendingOrderRestoredOnReopeningAndPolledToPaid() {
        val ref = orderAndClose()
        val a = openBuy("Bayar dengan QRIS")
        pollPaid(a, ref)
        val access = App.settings.access!!
        assertEquals("active", api.accessState(access.code, access.secret))
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun orderPaidWhileClosedIsStoredOnReopening() {
        api.markPaid(orderAndClose())
        openBuy("Pembayaran berhasil")
        assertTrue(App.vpnManager.connected.value)
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun paidViewShowsCodeAndContinueGoesBackAndConnects() {
        val a = openBuy()
        pollPaid(a, order(a))
        val access = App.settings.access!!
        assertTrue(texts(a).contains(access.code + "-" + access.secret))

        ShadowVpnService.setPrepareResult(null)
        assertTrue(tap(a, "Lanjut"))
        assertTrue(texts(a).contains("Proxy"))
        assertEquals("connect", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
    }

    @Test
    fun cancelledOrderShowsMessageAndChooseAgainReturnsToList() {
        val a = openBuy()
        val ref = order(a)
        runBlocking { ProxyApi.cancelOrder(ref, App.settings.deviceId) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await(a, "Tagihan dibatalkan")
        assertTrue(texts(a).contains("Kalau Anda sudah terlanjur membayar, tunggu beberapa menit — sistem tetap memeriksa pembayaran sampai 24 jam. Ref: $ref"))
        assertNull(App.settings.pendingRef)

        assertTrue(tap(a, "Pilih paket lagi"))
        assertTrue(texts(a).contains("Harian"))
    }

    @Test
    fun serverErrorShowsItsMessage() {
        val a = openBuy()
        api.catalog().put("sales_open", false)
        assertTrue(tap(a, "Harian"))
        await(a, "Penjualan sedang ditutup")
    }
}
