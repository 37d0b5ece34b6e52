package app.proxy.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.widget.EditText
import android.widget.TextView
import com.cyvinor.proxy.App
import com.cyvinor.proxy.ui.MainActivity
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

/** FEEDBACK: stars, answer, message limit, send (delivered, or the error when the server is down). */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {
    private lateinit var api: ApiStandIn
    private lateinit var activity: Activity

    @Before
    fun open() {
        api = ApiStandIn().serve()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.tap("Pengaturan")
        activity.tap("Kirim masukan")
        idle()
        assertTrue(texts().contains("Seberapa puas?"))
    }

    @After
    fun stopApi() {
        api.stopServing()
    }

    /**
     * Leaves out the message field so that only labels count as texts.
     */
    private fun texts() = activity.texts(fields = false)

    private fun field() = activity.views().filterIsInstance<EditText>().single()

    @Test
    fun starTapSetsRating() {
        // Index 3 is the fourth empty star: stars one to four fill and the fifth stays empty.
        activity.tap("☆", 3)
        assertEquals(listOf("★", "★", "★", "★", "☆"), texts().filter { it == "★" || it == "☆" })
    }

    @Test
    fun answerIsSelected() {
        activity.tap("Tidak")
        val picked = activity.views().filterIsInstance<TextView>().filter { it.text in listOf("Ya", "Tidak", "Belum coba") }
            .filter { it.currentTextColor == graphics.Brush.toArgb(AppColors.colorOnPrimary) }
        assertEquals(listOf("Tidak"), picked.map { it.text.toString() })
    }

    @Test
    fun messageIsCutAt2000Characters() {
        assertTrue(field().hint.startsWith("Ceritakan pengalaman Anda"))
        // 2500 characters typed at once are cut to the first 2000.
        field().setText("a".repeat(2500))
        idle()
        assertEquals("a".repeat(2000), field().text.toString())
        // typed key by key, as a keyboard commits at the cursor: the field keeps what the state holds
        field().setText("a".repeat(1994))
        idle()
        // Starting from 1994 characters, twelve single inserts at the cursor leave six b's in and
        // drop the other six. The cursor ends at 2000, after the last kept character.
        repeat(12) { field().let { it.text.insert(it.selectionEnd, "b") }; idle() }
        assertEquals("a".repeat(1994) + "b".repeat(6), field().text.toString())
        assertEquals(2000, field().selectionEnd)
    }

    @Test
    fun sendDeliversFormAndMetaThenGoesBack() {
        // An installed launcher app with this package must be reported in the meta's "wa_apps"
        // entry.
        val pkg = "com.whatsapp"
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "WhatsApp" }
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai })
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ai } })
        // Mode and country are written straight into preferences, so the meta must report exactly
        // these values.
        App.settings.prefs.edit().putString("mode", "PER_APP").putString("country", "sg").apply()
        // Index 4 is the fifth star, so the rating sent is 5.
        activity.tap("☆", 4)
        activity.tap("Ya")
        // The spaces around the message must be trimmed before it is sent.
        field().setText("  Lancar jaya  ")
        idle()
        activity.tap("Kirim")
        await { texts().contains("Terima kasih! Masukan terkirim.") }
        assertFalse(texts().contains("Seberapa puas?"))
        val sent = api.feedback().single()
        assertEquals(App.settings.deviceId, sent.getString("device_id"))
        assertEquals(5, sent.getInt("rating"))
        assertEquals("ya", sent.getString("wa_ok"))
        assertEquals("Lancar jaya", sent.getString("message"))
        val meta = sent.getJSONObject("meta")
        assertEquals(listOf("PER_APP", "sg", "IDLE", pkg), listOf("mode", "country", "phase", "wa_apps").map { meta.getString(it) })
    }

    @Test
    fun sendWithServerDownShowsErrorAndStays() {
        api.stop()
        field().setText("Tidak jalan")
        idle()
        activity.tap("Kirim")
        await { texts().contains("Tidak ada koneksi internet") }
        assertTrue(texts().containsAll(listOf("Seberapa puas?", "Kirim")))
        assertEquals("Tidak jalan", field().text.toString())
    }
}
