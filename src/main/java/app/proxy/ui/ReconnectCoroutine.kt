package app.proxy.ui

import H.J1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReconnectCoroutine(
    private val snackbarHost: J1_2,
    private val message: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows the message given at construction in the snackbar, once per call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHost.showSnackbar(message)
    }
}
