/*
 * Robolectric UI tests for the APPS tab, driving a real MainActivity against an ApiStandIn with
 * four launcher apps installed. openApps waits for the start-up default lists and then taps HOME's
 * "Aplikasi" tile. The tests read each row as its label paired with its switch state. They cover
 * the mode chips, search by label, row toggles saved on leaving, and when leaving sends a "reload"
 * command, which depends on the tunnel status set in VpnStatusStore.
 */
package app.proxy.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.proxy.ProxyMode
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** APPS: mode chips, search, row toggles, saving and reload on leaving. */
@RunWith(RobolectricTestRunner::class)
class AppsScreenTest {
    private lateinit var api: ApiStandIn
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        api = ApiStandIn().serve()
        install("com.whatsapp", "WhatsApp")
        install("com.example.twin", "Dual Space Lite")
        install("com.google.android.youtube", "YouTube")
        install("com.example.notes", "Notes")
    }

    @After
    fun stop() {
        // Resets the status to the value the last test uses for no running tunnel, so a CONNECTED
        // status does not leak into the next test.
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
        api.stopServing()
    }

    private fun install(pkg: String, label: String) {
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ai }
        })
    }

    /**
     * Relies on each switch sitting in a row whose first child is the label TextView.
     */
    private fun label(switch: Switch) = ((switch.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    /** The rows shown: label → switch checked. */
    private fun rows(): Map<String, Boolean> = activity.views().filterIsInstance<Switch>().associate { label(it) to it.isChecked }

    /**
     * Opens MainActivity once start-up has filled the default lists, and goes to APPS as HOME's
     * apps tile does (NavigateAction kind 2), with the callbacks behind the settings icon.
     */
    private fun openApps() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Start-up marks the default lists as filled with the "apps_init" flag; the wait is capped
        // at 5000 ms.
        await(ms = 5000) { App.settings.prefs.getBoolean("apps_init", false) }
        goToApps()
    }

    private fun goToApps() {
        activity.tap("Aplikasi")
        // All four installed apps must be listed before any test reads the rows.
        await(ms = 5000) { rows().size == 4 }
    }

    @Test
    fun modeChipsChangeWhichAppsAreChecked() {
        openApps()
        // In full mode only appsOut is unchecked, so YouTube is off and Notes, in neither list, is
        // on.
        assertEquals(mapOf("WhatsApp" to true, "Dual Space Lite" to true, "YouTube" to false, "Notes" to true), rows())
        activity.tap("Aplikasi terpilih")
        // In per-app mode only appsIn is checked, which turns Notes off.
        assertEquals(mapOf("WhatsApp" to true, "Dual Space Lite" to true, "YouTube" to false, "Notes" to false), rows())
        activity.tap("Seluruh HP")
        assertEquals(true, rows()["Notes"])
    }

    @Test
    fun searchNarrowsListByLabel() {
        openApps()
        assertEquals("Cari aplikasi", activity.views().filterIsInstance<EditText>().single().hint)
        // The upper-case query still matches "Dual Space Lite", so matching ignores case.
        activity.views().filterIsInstance<EditText>().single().setText("SPACE")
        idle()
        assertEquals(setOf("Dual Space Lite"), rows().keys)
    }

    @Test
    fun togglingRowsMovesPackagesInOrOutOfTheRightList() {
        openApps()
        activity.tap("Notes")
        assertEquals(false, rows()["Notes"])
        activity.tap("Aplikasi terpilih")
        // A switch is clicked directly because the YouTube label alone would not identify the
        // switch to tap.
        activity.views().filterIsInstance<Switch>().first { label(it) == "YouTube" }.performClick()
        idle()
        assertEquals(true, rows()["YouTube"])
        activity.tap("Kembali")
        // Both edits are saved on leaving: Notes moves to appsOut in full mode, and YouTube joins
        // appsIn while staying in appsOut.
        assertEquals(setOf("com.whatsapp", "com.example.twin", "com.google.android.youtube"), App.settings.appsIn)
        assertEquals(setOf("com.google.android.youtube", "com.example.notes"), App.settings.appsOut)
    }

    @Test
    fun leavingStoresModeAndReloadsOnlyWhenChanged() {
        // CONNECTED with since 1 makes the tunnel count as running for the reload check.
        VpnStatusStore.mutableStatus.value = VpnStatus(VpnState.CONNECTED, "", 1L, null, -1L, 0L, 0L, 0L, 0L, 0L)
        openApps()
        activity.tap("Kembali")
        // Leaving without a change sends no service command and does not write the mode pref.
        assertNull(shadowOf(app).nextStartedService)
        assertNull(App.settings.prefs.getString("mode", null))

        goToApps()
        activity.tap("Aplikasi terpilih")
        activity.tap("Kembali")
        // A mode change while connected sends "reload" and stores PER_APP.
        assertEquals("reload", shadowOf(app).nextStartedService.action)
        assertEquals(ProxyMode.PER_APP, App.settings.mode)

        // Without a running tunnel the change is stored and nothing is sent.
        VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
        goToApps()
        activity.tap("Seluruh HP")
        activity.tap("Kembali")
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(ProxyMode.FULL, App.settings.mode)
    }
}
