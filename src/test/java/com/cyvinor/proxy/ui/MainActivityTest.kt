package com.cyvinor.proxy.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.proxy.ProxyApi
import app.proxy.ui.AppColors
import com.cyvinor.proxy.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** R1 (MainActivity opens on HOME) and R2 (push/pop navigation, back, snackbar). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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

    private fun open(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the clickable view that holds the text or the icon described so. */
    private fun tap(activity: Activity, label: String) {
        var view = views(activity.window.decorView).first { (it is TextView && it.text.toString() == label) || it.contentDescription == label }
        while (!view.hasOnClickListeners()) view = view.parent as View
        assertTrue(view.performClick())
        idle()
    }

    @Test
    fun opensOnHome() {
        val activity = open()
        assertEquals(AppColors.colorBackground ushr 32, activity.window.statusBarColor.toLong() and 0xffffffffL)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Proxy", "Sambung")))
        assertTrue(views(activity.window.decorView).any { it.contentDescription == "Pengaturan" })
        assertFalse(views(activity.window.decorView).any { it.contentDescription == "Kembali" })
    }

    @Test
    fun tabsPushAndBackPopsAndSnackbarShows() {
        val activity = open()
        tap(activity, "Pengaturan")
        assertTrue(texts(activity).contains("Pengaturan"))
        assertFalse(texts(activity).contains("Proxy"))
        activity.onBackPressed()
        idle()
        assertTrue(texts(activity).contains("Proxy"))
        assertFalse(activity.isFinishing)

        // Without access the power button goes to BUY; its back arrow comes home.
        tap(activity, "Sambung")
        assertTrue(texts(activity).contains("Beli paket"))
        tap(activity, "Kembali")
        assertTrue(texts(activity).contains("Proxy"))

        // With access it asks for VPN consent; a refusal shows in the snackbar.
        App.vpnManager.saveInfo(runBlocking { ProxyApi.redeemVoucher("TES-AAAA-1111", App.settings.deviceId, null) })
        idle()
        tap(activity, "Sambung")
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(texts(activity).toString(), texts(activity).contains("Izin VPN diperlukan untuk menyambung"))

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
