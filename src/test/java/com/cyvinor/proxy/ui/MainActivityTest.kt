package com.cyvinor.proxy.ui

import android.app.Activity
import app.proxy.ProxyApi
import app.proxy.ui.AppColors
import app.proxy.ui.idle
import app.proxy.ui.serve
import app.proxy.ui.stopServing
import app.proxy.ui.tap
import app.proxy.ui.texts
import app.proxy.ui.views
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

/** MainActivity opens on HOME; push/pop navigation, back, snackbar. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn().serve()
    }

    @After
    fun stopApi() {
        api.stopServing()
    }

    private fun open(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    @Test
    fun opensOnHome() {
        val activity = open()
        // The status bar int is masked to an unsigned 32-bit value and compared with the top 32
        // bits of colorBackground, so an opaque colour such as 0xff111b18 gives the same positive
        // number on both sides.
        assertEquals(AppColors.colorBackground ushr 32, activity.window.statusBarColor.toLong() and 0xffffffffL)
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Proxy", "Sambung")))
        assertTrue(activity.views().any { it.contentDescription == "Pengaturan" })
        // Home is the root screen, so it shows no back arrow.
        assertFalse(activity.views().any { it.contentDescription == "Kembali" })
    }

    @Test
    fun tabsPushAndBackPopsAndSnackbarShows() {
        val activity = open()
        activity.tap("Pengaturan")
        assertTrue(activity.texts().contains("Kode Akses"))
        assertFalse(activity.texts().contains("Proxy"))
        activity.onBackPressed()
        idle()
        assertTrue(activity.texts().contains("Proxy"))
        // Back pops the pushed screen instead of closing the activity.
        assertFalse(activity.isFinishing)

        // Without access the power button goes to BUY; its back arrow comes home.
        activity.tap("Sambung")
        assertTrue(activity.texts().contains("Beli paket"))
        activity.tap("Kembali")
        assertTrue(activity.texts().contains("Proxy"))

        // With access it asks for VPN consent; a refusal shows in the snackbar.
        App.repository.saveInfo(runBlocking { ProxyApi.redeemVoucher("TES-AAAA-1111", App.settings.deviceId, null) })
        idle()
        activity.tap("Sambung")
        // Robolectric only records the consent intent; answering it with RESULT_CANCELED plays a
        // user who refuses.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(activity.texts().toString(), activity.texts().contains("Izin VPN diperlukan untuk menyambung"))

        activity.onBackPressed()
        // On home there is nothing left to pop, so back finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
