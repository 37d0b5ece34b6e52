/*
 * Robolectric tests for the App singletons and ProxyApi, each run against its own ApiStandIn. They
 * cover config fetching and caching, access refresh, the one-time default app lists, orders,
 * vouchers and restore, and feedback sending. Tests that stop the server check that each call then
 * fails with the same no-connection message. expectError collects the ProxyException for
 * assertions on its message and code.
 */
package app.proxy

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import app.proxy.ui.serve
import app.proxy.ui.stopServing
import com.cyvinor.proxy.App
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** Core jobs and the API calls behind orders, vouchers, restore and feedback. */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private lateinit var api: ApiStandIn
    /**
     * Needs Robolectric's application to be App, otherwise the cast fails.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startApi() {
        // A new ApiStandIn for each test, stopped again in stopApi.
        api = ApiStandIn().serve()
    }

    @After
    fun stopApi() {
        api.stopServing()
    }

    /**
     * Returns the ProxyException the block throws; any other exception escapes, and a block that
     * finishes normally fails the test.
     */
    private fun <T> expectError(block: suspend () -> T): ProxyException {
        try {
            runBlocking { block() }
        } catch (e: ProxyException) {
            return e
        }
        fail("no ProxyException")
        // fail returns normally as far as the type system knows, so this throw gives the function
        // a non-returning end.
        throw AssertionError()
    }

    @Test
    fun startCreatesPrefsAndRepositoryAndReadsCachedConfig() = runBlocking {
        assertNotNull(App.settings)
        assertNotNull(App.repository)
        val id = App.settings.deviceId
        // Reading deviceId twice must give the same id.
        assertEquals(id, App.settings.deviceId)

        App.repository.refreshConfig()
        // A fresh repository over fresh prefs shows that the fetched config was stored and is read
        // back on creation.
        val reopened = ProxyRepository(app, ProxyPrefs(app))
        assertEquals(4, reopened.config.value!!.packages.size)
    }

    @Test
    fun configIsStoredAndCachedWhenServerIsDown() = runBlocking {
        val cfg = App.repository.refreshConfig()!!
        assertEquals(listOf("id", "sg", "my", "us", "jp"), cfg.countries.map { (it as Country).code })
        // The gateway host and port are copied from the config into the settings.
        assertEquals("127.0.0.1", App.settings.gatewayHost)
        assertEquals(1080, App.settings.gatewayPort)

        api.stop()
        // Once the server is down, refreshConfig hands back the cached instance itself rather than
        // failing.
        assertSame(cfg, App.repository.refreshConfig())
        val e = expectError { ProxyApi.fetchConfig() }
        assertEquals("Tidak ada koneksi internet", e.message)
    }

    @Test
    fun accessRefreshStoresInfo() = runBlocking {
        // Nothing is returned before any access has been saved.
        assertNull(App.repository.refreshInfo())
        val info = ProxyApi.redeemVoucher("TES-AAAA-1111", App.settings.deviceId, null)
        App.repository.saveInfo(info)
        // The server's state changes after saving, so the refresh has to fetch it rather than
        // reuse the saved info.
        api.setAccessState(info.code, "exhausted")

        val refreshed = App.repository.refreshInfo()!!.getOrThrow()
        assertEquals("exhausted", refreshed.state)
        // The refreshed info is published to the accessInfo flow, while the stored code and secret
        // stay as saved.
        assertEquals(refreshed, App.repository.accessInfo.value)
        assertEquals(Access(info.code, info.secret), App.settings.access)
    }

    @Test
    fun defaultAppsAreFilledOnce() = runBlocking {
        install("com.whatsapp", "WhatsApp")
        install("com.example.twin", "Dual Space Lite")
        install("com.google.android.youtube", "YouTube")
        install("com.example.notes", "Notes")

        // Expected split: WhatsApp and Dual Space Lite go in, YouTube goes out, and Notes lands in
        // neither list.
        App.repository.initApps()
        assertEquals(setOf("com.whatsapp", "com.example.twin"), App.settings.appsIn)
        assertEquals(setOf("com.google.android.youtube"), App.settings.appsOut)

        App.settings.appsIn = setOf("com.example.notes")
        // After the first run a second call leaves a user-changed appsIn alone.
        App.repository.initApps()
        assertEquals(setOf("com.example.notes"), App.settings.appsIn)
    }

    /**
     * Registers the package and a launcher activity for it, so queries for launcher intents find
     * the app.
     */
    private fun install(pkg: String, label: String) {
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        pm.addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ai }
        })
    }

    @Test
    fun orderIsCreatedPolledCancelledOrPaid() = runBlocking {
        val device = App.settings.deviceId
        val order = ProxyApi.createOrder(device, 2, null)
        assertEquals("pending", order.status)
        // The order's amount for package 2 is 15000, and its QR text contains the order ref.
        assertEquals(15000L, order.amount)
        assertTrue(order.qr!!.contains(order.ref))
        assertEquals("cancelled", ProxyApi.cancelOrder(order.ref, device).status)
        // A cancelled order cannot be cancelled a second time.
        assertEquals("Pesanan tidak dapat dibatalkan", expectError { ProxyApi.cancelOrder(order.ref, device) }.message)

        val paid = ProxyApi.createOrder(device, 1, null)
        assertEquals("pending", ProxyApi.getOrder(paid.ref, device).status)
        // getOrder reports pending until the server marks the order paid; then the access it
        // returns is active with a 1 GiB quota.
        api.markPaid(paid.ref)
        val done = ProxyApi.getOrder(paid.ref, device)
        assertEquals("paid", done.status)
        assertEquals("active", api.accessState(done.access!!.code, done.access!!.secret))
        assertEquals(1024L * 1024 * 1024, done.access!!.quota)
    }

    @Test
    fun voucherIsSingleUseAndAccessCanBeRestored() = runBlocking {
        val device = App.settings.deviceId
        val info = ProxyApi.redeemVoucher("TES-BBBB-2222", device, null)
        assertEquals("active", info.state)
        // Redeeming the same voucher again fails with 409 and "Voucher sudah dipakai".
        val again = expectError { ProxyApi.redeemVoucher("TES-BBBB-2222", device, null) }
        assertEquals("Voucher sudah dipakai", again.message)
        assertEquals(409, again.code)

        // Redeeming with an existing access adds 1 GiB to that access's quota instead of creating
        // a new one.
        val topped = ProxyApi.redeemVoucher("TES-AAAA-1111", device, Access(info.code, info.secret))
        assertEquals(info.quota + 1024L * 1024 * 1024, topped.quota)
        // The restore key is code, a dash, then secret, and it works from another device id.
        val restored = ProxyApi.restoreAccess(info.code + "-" + info.secret, "other-device")
        assertEquals(info.code, restored.code)
        assertEquals("Kode tidak dikenal", expectError { ProxyApi.restoreAccess("X".repeat(25), device) }.message)
    }

    @Test
    fun feedbackReachesServerOrReportsNoConnection() = runBlocking {
        val meta = JSONObject().put("mode", "FULL")
        FeedbackSender("dev-1", 5, "ya", "Lancar", meta, Access("C", "S")).send()
        // single() also checks that exactly one feedback reached the server.
        val got = api.feedback().single()
        assertEquals("dev-1", got.getString("device_id"))
        assertEquals("Lancar", got.getString("message"))
        assertEquals("FULL", got.getJSONObject("meta").getString("mode"))
        assertEquals("C", got.getString("access_code"))

        api.stop()
        // With the server stopped, both the feedback send and an order POST fail with the
        // no-connection message.
        val e = expectError { FeedbackSender("dev-1", 5, "ya", "x", meta, null).send() }
        assertEquals("Tidak ada koneksi internet", e.message)
        val post = expectError { ProxyApi.createOrder("dev-1", 1, null) }
        assertEquals("Tidak ada koneksi internet", post.message)
    }
}
