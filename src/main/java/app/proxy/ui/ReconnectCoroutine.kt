package app.proxy.ui

import app.repository.ProxyRepository

class ReconnectCoroutine(
    private val repository: ProxyRepository,
    private val code: String,
) {
    /**
     * Sends the code given at construction to the repository, once per call.
     */
    suspend operator fun invoke() {
        repository.send(code)
    }
}
