/*
 * Sends the text held in inputState either as a voucher to redeem or as a code to restore access,
 * chosen by isVoucher. On success it saves the returned info and asks a running tunnel to reload.
 * It then shows a message, clears the input and calls onRestored. On failure it shows the error's
 * message, or a fixed fallback when that is null, and then clears the busy flag.
 */
package app.proxy.ui

import android.content.Context
import K.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.proxy.ProxyApi
import app.proxy.ProxyPrefs
import app.proxy.vpn.VpnStatusStore
import util.getRepo
import util.sendVpnCommand

class RedeemVoucherCoroutine(
    private val isVoucher: Boolean,
    private val prefs: ProxyPrefs,
    private val inputState: Y_2<String>,
    private val context: Context,
    private val callbacks: ScreenCallbacks,
    private val onRestored: () -> Unit,
    private val busyState: Y_2<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception thrown by either API call becomes the failure branch rather than leaving
        // this method.
        runCatching {
            if (isVoucher) {
                ProxyApi.redeemVoucher(
                    inputState.value,
                    prefs.deviceId,
                    prefs.access,
                )
            } else {
                ProxyApi.restoreAccess(
                    inputState.value,
                    prefs.deviceId,
                )
            }
        }.onSuccess { info ->
            getRepo().saveInfo(info)
            // The reload command is sent only after the new info is saved, and only when the
            // tunnel is active.
            if (VpnStatusStore.statusFlow.value.isActive()) {
                sendVpnCommand(context, "reload")
            }
            val msg = if (isVoucher) {
                "Voucher aktif: sisa kuota ${Formatters.formatBytes(info.remaining)}"
            } else {
                "Akses dipulihkan"
            }
            callbacks.showMessage.invoke(msg)
            // Input is cleared only on success, so after a failure the typed code stays for
            // another try.
            inputState.value = ""
            onRestored()
        }.onFailure { error ->
            callbacks.showMessage.invoke(error.message ?: "Gagal")
        }
        // Runs after either branch, following the message.
        busyState.value = false
    }
}
