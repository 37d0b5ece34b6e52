/*
 * Sends one feedback form. It first gathers device and proxy metadata, including the packages of
 * WhatsApp and cloner apps. It then sends the rating, the waOk value, the trimmed message and that
 * metadata through FeedbackSender on the IO dispatcher. On success it shows a fixed message
 * through callbacks and runs onSuccess. On failure it shows the error text, or a fallback when the
 * exception has none.
 */
package app.proxy.ui

import android.os.Build
import app.proxy.AppKind
import app.proxy.FeedbackSender
import app.proxy.LaunchableAppsLoader
import app.proxy.ProxyPrefs
import app.proxy.vpn.VpnStatusStore
import util.getRepo
import K.d0_2
import K.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubmitFeedbackTask(
    private val prefs: ProxyPrefs,
    private val ratingState: d0_2,
    private val waOkState: Y_2<String>,
    private val messageState: Y_2<String>,
    private val callbacks: ScreenCallbacks,
    private val onSuccess: () -> Unit,
    private val sendingState: Y_2<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The status is read once, and its exit org and phase both come from this one snapshot.
    val status = VpnStatusStore.statusFlow.value
    // If listing apps fails, wa_apps is sent empty and the form is still submitted. Matches are
    // joined by commas, so two packages a and b give "a,b".
    val waApps = runCatching {
        val repo = getRepo()
        val apps = withContext(Dispatchers.IO) { LaunchableAppsLoader.launchableApps(repo) }
        apps.filter { it.kind == AppKind.WHATSAPP || it.kind == AppKind.CLONER }
            .joinToString(",") { it.pkg }
    }.getOrDefault("")
    // When the status has no exit, isp is sent as an empty string.
    val meta = JSONObject()
        .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
        .put("android", Build.VERSION.RELEASE)
        .put("app", "1.0.3")
        .put("mode", prefs.getMode().name)
        .put("country", prefs.getCountry())
        .put("isp", status.exit?.org ?: "")
        .put("phase", status.phase.name)
        .put("wa_apps", waApps)
    runCatching {
        // Read the form values before switching to the IO dispatcher
        val deviceId = prefs.getDeviceId()
        val access = prefs.getAccess()
        val rating = ratingState.g()
        val waOk = waOkState.value
        val message = messageState.value.trim()
        withContext(Dispatchers.IO) {
            FeedbackSender(
                deviceId = deviceId,
                rating = rating,
                waOk = waOk,
                message = message,
                meta = meta,
                access = access
            ).send()
        }
    }.onSuccess {
        callbacks.showMessage.invoke("Terima kasih! Masukan terkirim.")
        onSuccess()
    }.onFailure {
        callbacks.showMessage.invoke(it.message ?: "Gagal mengirim")
    }
    // This runs after both outcomes, because runCatching has already caught any send failure.
    sendingState.value = false
  }
}
