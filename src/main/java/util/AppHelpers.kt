package util

import android.content.Context
import android.content.Intent
import app.proxy.ProxyPrefs
import app.proxy.ProxyRepository
import com.cyvinor.proxy.App

fun getPrefs(): ProxyPrefs = App.settings

fun getRepo(): ProxyRepository = App.repository

/**
 * Mengirim perintah ke ProxyVpnService. Hanya "connect" yang memanggil startForeground, jadi
 * hanya itu yang dijalankan sebagai foreground service.
 */
fun sendVpnCommand(context: Context, action: String) {
    val intent = Intent(action).setClassName(context, "com.cyvinor.proxy.vpn.ProxyVpnService")
    if (action == "connect") {
        context.startForegroundService(intent)
    } else {
        context.startService(intent)
    }
}
