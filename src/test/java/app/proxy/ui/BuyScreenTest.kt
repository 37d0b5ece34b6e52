package app.proxy.ui

import android.app.Activity
import android.os.Looper
import android.net.Uri
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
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

/** BUY jobs through MainActivity against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyScreenTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn().serve()
    }

    @After
    fun stopApi() {
        api.stopServing()
    }

    /**
     * Idles until the text is on screen; on timeout the failure message lists every text the
     * screen did show.
     */
    private fun await(a: Activity, text: String) = await({ "no \"$text\" in ${a.texts()}" }) { a.texts().contains(text) }

    /** Clicks the clickable view around the text; false when there is none. */
    private fun tap(a: Activity, label: String): Boolean =
        (a.views().first { it is TextView && it.text.toString() == label }.clickable()?.performClick() ?: false).also { idle() }

    /** Opens the app and goes to BUY the way a user without access does (the power button). */
    private fun openBuy(wait: String = "Harian"): Activity = open(wait).get()

    /**
     * setup runs the activity through create, start and resume. The first idle lets start-up
     * finish before the power button is tapped. The awaited text decides which state of BUY the
     * test starts from.
     */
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
        // The reference comes back from settings, so this also checks that the order was stored as
        // pending; the !! fails the test when nothing was stored.
        return App.settings.pendingRef!!
    }

    private fun pollPaid(a: Activity, ref: String) {
        api.markPaid(ref)
        // Moving the looper clock three seconds ahead lets any poll scheduled within that time run
        // and see the paid order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await(a, "Pembayaran berhasil")
    }

    @Test
    fun packagesListedWithTheirNotes() {
        System.setProperty("proxy.base_url", "http://127.0.0.1:9/api")
        var a = openBuy("Memuat paket…")
        assertFalse(a.texts().contains("Harian"))

        System.setProperty("proxy.base_url", api.baseUrl())
        // With sales closed the packages still show with their notes and prices, but none takes a
        // click, so tap returns false.
        api.catalog().put("sales_open", false)
        a = openBuy("Penjualan sedang ditutup sementara. Coba lagi nanti.")
        assertTrue(a.texts().containsAll(listOf("Harian", "Mingguan", "Terlaris", "Rp 15.000", "Bulanan Plus")))
        assertFalse(tap(a, "Harian"))

        // Saving an access, here from a redeemed voucher, switches the note to the top-up text
        // because a purchase would now add to that access.
        App.repository.saveInfo(runBlocking { ProxyApi.redeemVoucher("TES-AAAA-1111", App.settings.deviceId, null) })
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
        assertTrue(a.texts().contains("Rp 15.000"))
        assertTrue(a.views().any { it.contentDescription == "QRIS" })
        // Reads the "Sisa waktu m:ss" countdown. It drops the 11 characters of the prefix and
        // turns minutes and seconds into total seconds, so "14:59" gives 14 * 60 + 59 = 899.
        val left = { a.texts().single { it.startsWith("Sisa waktu ") }.substring(11).split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() } }
        val first = left()
        // The countdown must start somewhere between one second and fifteen minutes.
        assertTrue(first in 1..900)
        Thread.sleep(1000) // the ticker reads the wall clock; its delay runs on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(left() < first)

        // Robolectric cannot close its own file streams on this JDK (java.io not opened), so the
        // first gallery row gets a plain stream.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val png = ByteArrayOutputStream()
        // Registering a stream for the first gallery row makes the save write into memory, so the
        // bytes can be checked below.
        shadowOf(resolver).registerOutputStream(Uri.parse("$EXTERNAL_CONTENT_URI/1"), png)
        tap(a, "Simpan QR")
        await(a, "QRIS disimpan ke Galeri")
        // Each byte read as ISO-8859-1 maps to one char, so the first four bytes must be the PNG
        // file signature.
        assertEquals("\u0089PNG", String(png.toByteArray().copyOf(4), Charsets.ISO_8859_1))
        // single fails if the save inserted anything other than exactly one row.
        val saved = shadowOf(resolver).insertStatements.single()
        assertEquals(EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("QRIS-$ref.png", saved.contentValues.getAsString("_display_name"))

        // Cancelling must go back to the package list, cancel the order on the server and clear
        // the pending reference.
        tap(a, "Batalkan")
        await(a, "Harian")
        assertEquals("cancelled", runBlocking { ProxyApi.getOrder(ref, App.settings.deviceId) }.status)
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun pendingOrderRestoredOnReopeningAndPolledToPaid() {
        val ref = orderAndClose()
        // The reopened app must go straight back to the QR payment of the stored order rather than
        // to the list.
        val a = openBuy("Bayar dengan QRIS")
        pollPaid(a, ref)
        val access = App.settings.access!!
        assertEquals("active", api.accessState(access.code, access.secret))
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun orderPaidWhileClosedIsStoredOnReopening() {
        // The order is paid while no activity runs, so the paid state has to be picked up on the
        // next opening.
        api.markPaid(orderAndClose())
        openBuy("Pembayaran berhasil")
        assertTrue(App.repository.connected.value)
        assertNull(App.settings.pendingRef)
    }

    @Test
    fun paidViewShowsCodeAndContinueGoesBackAndConnects() {
        val a = openBuy()
        pollPaid(a, order(a))
        val access = App.settings.access!!
        // The paid view shows the full access as code, dash and secret.
        assertTrue(a.texts().contains(access.code + "-" + access.secret))

        // A null prepare result means VPN consent is already given, so Lanjut can start the
        // service without asking.
        ShadowVpnService.setPrepareResult(null)
        assertTrue(tap(a, "Lanjut"))
        assertTrue(a.texts().contains("Proxy"))
        assertEquals("connect", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
    }

    @Test
    fun cancelledOrderShowsMessageAndChooseAgainReturnsToList() {
        val a = openBuy()
        val ref = order(a)
        // The order is cancelled behind the screen's back, so only the screen's own poll can
        // notice it.
        runBlocking { ProxyApi.cancelOrder(ref, App.settings.deviceId) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await(a, "Tagihan dibatalkan")
        assertTrue(a.texts().contains("Kalau Anda sudah terlanjur membayar, tunggu beberapa menit — sistem tetap memeriksa pembayaran sampai 24 jam. Ref: $ref"))
        assertNull(App.settings.pendingRef)

        assertTrue(tap(a, "Pilih paket lagi"))
        assertTrue(a.texts().contains("Harian"))
    }

    @Test
    fun serverErrorShowsItsMessage() {
        val a = openBuy()
        // Sales close after the list has loaded, so the order request fails and the screen must
        // show the server's message.
        api.catalog().put("sales_open", false)
        assertTrue(tap(a, "Harian"))
        await(a, "Penjualan sedang ditutup")
    }
}
