package app.proxy.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/* Helpers the screen tests share: they drive MainActivity's views and the API stand-in. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until condition holds; fails with why() after ms. */
fun await(why: () -> String = { "timed out" }, ms: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail(why())
        idle()
        Thread.sleep(20)
    }
}

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

fun Activity.views() = views(window.decorView)

/** The texts of the TextViews on screen; without the edit fields when fields is false. */
fun Activity.texts(fields: Boolean = true) =
    views().filterIsInstance<TextView>().filter { fields || it !is EditText }.map { it.text.toString() }

/** This view or the nearest parent with a click listener; null when there is none. */
fun View.clickable(): View? {
    var view: View? = this
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    return view
}

/** The clickable view around the index-th view (negative counts from the end) showing label as text or description. */
fun Activity.clickable(label: String, index: Int = 0): View? {
    val found = views().filter { (it is TextView && it.text.toString() == label) || it.contentDescription == label }
    return found[if (index < 0) found.size + index else index].clickable()
}

/** Clicks the clickable view around label, asserting it took the click, then idles. */
fun Activity.tap(label: String, index: Int = 0) {
    assertTrue(clickable(label, index)!!.performClick())
    idle()
}

/** Starts the API stand-in and points the app at it. */
fun ApiStandIn.serve(gatewayPort: Int = 1080): ApiStandIn =
    start("127.0.0.1", gatewayPort).also { System.setProperty("proxy.base_url", baseUrl()) }

fun ApiStandIn.stopServing() {
    stop()
    System.clearProperty("proxy.base_url")
}
