package app.proxy.ui

import H.J1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowVpnPermissionCoroutine(
    private val snackbarHost: J1_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every call shows the same fixed message in the snackbar.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHost.showSnackbar("Izin VPN diperlukan untuk menyambung")
    }
}
