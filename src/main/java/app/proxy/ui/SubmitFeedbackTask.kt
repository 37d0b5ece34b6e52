package app.proxy.ui

import android.os.Build
import app.proxy.AppKind
import app.proxy.FeedbackSender
import app.proxy.LaunchableAppsLoader
import app.proxy.ProxyPrefs
import app.proxy.vpn.VpnStatusStore
import app.ui.getRepo
import com.cyvinor.proxy.App
import K.d0_2
import K.Y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun submitFeedbackTask(
    prefs: ProxyPrefs,
    configStore: d0_2,
    deviceIdState: Y_2<String>,
    messageState: Y_2<String>,
    presenter: FeedbackPresenter,
    onSuccess: () -> Unit,
    sendingState: Y_2<Boolean>
) {
    val status = VpnStatusStore.statusFlowAlias.value
    // Any failure listing apps yields an empty string, so feedback is still sent.
    val waApps = runCatching {
        val repo = App.settings.getRepo()
        val map = withContext(Dispatchers.IO) { LaunchableAppsLoader(repo) }
        map.filter { it.kind == AppKind.WHATSAPP || it.kind == AppKind.CLONER }
            .joinToString(",") { it.pkg }
    }.getOrDefault("")
    val device = JSONObject()
        .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
        .put("android", Build.VERSION.RELEASE)
        .put("app", "1.0.3")
        .put("mode", prefs.getMode().name)
        .put("country", prefs.getCountry())
        .put("isp", status.exit?.org ?: "")
        .put("phase", status.phase.name)
        .put("wa_apps", waApps)
    // Failures from reading the form or sending become a shown message instead of propagating.
    runCatching {
        // Read the form values before switching to the IO dispatcher
        val deviceId = prefs.getDeviceId()
        val access = prefs.getAccess()
        val rating = configStore.g()
        val q1 = deviceIdState.value
        // Only the message is trimmed; the other form value is sent as entered.
        val q2 = messageState.value.trim()
        withContext(Dispatchers.IO) {
            FeedbackSender(
                deviceId = deviceId,
                rating = rating,
                q1 = q1,
                q2 = q2,
                device = device,
                access = access
            )
        }
    }.onSuccess {
        presenter.options.showMessage("Terima kasih! Masukan terkirim.")
        onSuccess()
    }.onFailure {
        presenter.options.showMessage(it.message ?: "Gagal mengirim")
    }
    // Reset after both success and failure.
    sendingState.value = false
}
