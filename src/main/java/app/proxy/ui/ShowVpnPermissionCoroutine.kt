package app.proxy.ui

import app.repository.ProxyRepository

class ShowVpnPermissionCoroutine(
    private val repository: ProxyRepository,
) {
    /**
     * Every call sends the same fixed message through the repository.
     */
    suspend operator fun invoke() {
        repository.send("Izin VPN diperlukan untuk menyambung")
    }
}
