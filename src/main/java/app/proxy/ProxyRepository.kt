package app.proxy

import app.proxy.LaunchableAppsLoader.launchableApps
import app.proxy.vpn.VpnState
import app.proxy.vpn.VpnStatus
import app.proxy.vpn.VpnStatusStore
import com.cyvinor.proxy.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Single source of truth untuk status akses & konfigurasi. Di-cache ke
 * prefs dengan fallback saat jaringan gagal.
 */
class ProxyRepository(
    @JvmField val app: App,
    private val storage: ProxyPrefs,
) {
    /**
     * The cached config is parsed once, at construction. Unreadable or malformed JSON leaves it
     * null instead of throwing.
     */
    private val _config = MutableStateFlow(
        storage.configJson?.let {
            runCatching { ProxyApi.parseCatalog(JSONObject(it)) }.getOrNull()
        }
    )
    val config: StateFlow<AppConfig?> = _config

    private val _accessInfo = MutableStateFlow<AccessInfo?>(null)
    val accessInfo: StateFlow<AccessInfo?> = _accessInfo

    /**
     * Starts true whenever access data is stored, before any refresh has confirmed it.
     */
    private val _connected = MutableStateFlow(storage.access != null)
    val connected: StateFlow<Boolean> = _connected

    /** Isi default apps_in (WhatsApp & kloner) dan apps_out (app berat)
     *  sekali saja; ditandai dengan apps_init. */
    suspend fun initApps() {
        // The flag is written only after both sets are saved, so a call interrupted before that
        // repeats the defaults next time.
        if (storage.prefs.getBoolean("apps_init", false)) return
        val apps = withContext(Dispatchers.IO) { launchableApps(this@ProxyRepository) }
        // Overwrites any existing selection; only the first run gets this far.
        storage.appsIn = apps
            .filter {
                it.kind == AppKind.WHATSAPP || it.kind == AppKind.CLONER
            }
            .map { it.pkg }.toSet()
        storage.appsOut = apps
            .filter { it.kind == AppKind.HEAVY }
            .map { it.pkg }.toSet()
        storage.prefs.edit().putBoolean("apps_init", true).apply()
    }

    /** Ambil konfigurasi dari server. Fallback ke cache bila gagal. */
    suspend fun refreshConfig(): AppConfig? =
        runCatching { ProxyApi.fetchConfig() }
            .mapCatching { (cfg, json) ->
                storage.configJson = json
                // saveInfo also writes gwHost and gwPort, so whichever of the two succeeds last
                // decides the stored gateway.
                storage.gatewayHost = cfg.gwHost
                storage.gatewayPort = cfg.gwPort
                // Published last, so the flow only changes once the JSON and gateway are stored.
                // If any storing step throws, the call returns the previous cached value instead,
                // which may still be null.
                _config.value = cfg
                cfg
            }
            .getOrNull() ?: _config.value

    /** Ambil/refresh info akses (code+secret) dari server; null bila
     *  belum ada data akses tersimpan. */
    suspend fun refreshInfo(): Result<AccessInfo>? {
        // Without stored access data no request is made and null is returned. Otherwise network
        // errors come back as a failed Result.
        val access = storage.access ?: return null
        return runCatching { ProxyApi.createAccess(access) }
            .onSuccess(::saveInfo)
    }

    fun saveInfo(info: AccessInfo) {
        storage.prefs.edit()
            .putString("code", info.code).putString("secret", info.secret)
            .apply()
        storage.gatewayHost = info.gwHost
        storage.gatewayPort = info.gwPort
        _accessInfo.value = info
        // Marks connected even if it was false at startup; nothing here sets it back to false.
        _connected.value = true
        // Reset status bila sedang dalam fase ERROR.
        if (VpnStatusStore.statusFlow.value.phase == VpnState.ERROR) {
            // Only an ERROR phase is reset to a default status; other phases are left as they are.
            VpnStatusStore.mutableStatus.value = VpnStatus(null, 1023)
        }
    }

    /** Lepas akses dari HP ini: info dan status tersambung kembali kosong. */
    fun clearAccess() {
        _accessInfo.value = null
        _connected.value = false
    }

    companion object {
        /** Klien WhatsApp. */
        @JvmField
        val WHATSAPP_PACKAGES = setOf("com.whatsapp", "com.whatsapp.w4b")

        /** Aplikasi kloner. */
        @JvmField
        val CLONER_PACKAGES = setOf(
            "com.lbe.parallel.intl",            // Parallel Space
            "com.lbe.parallel.intl.arm64",      // Parallel Space (varian arm64)
            "com.parallel.space.lite",          // Parallel Space Lite
            "com.parallel.space.pro",           // Parallel Space Pro
            "com.excelliance.multiaccounts",    // Multiple Accounts
            "com.ludashi.dualspace",            // Dual Space
            "com.ludashi.superboost",
            "com.polestar.multiaccount",        // Multi Account
            "com.waxmoon.ma.gp",
            "com.excean.dualaid",               // Dualaid
            "com.excean.gspace",                // Gspace
            "io.virtualapp",                    // Virtual App
            "com.cloneapp.parallelspace.dualspace",
            "com.app.hider.master.dual.app",
            "multi.parallel.dualspace.cloner",
            "com.dualspace.multispace.android",
            "do.multiple.cloner",
            "com.clone.android.dual.space",
            "info.cloneapp.mochat.in.goast",
            "com.jumobile.multiapp",
        )

        /** Aplikasi streaming / konten berat dan layanan latar Google. */
        @JvmField
        val STREAMING_PACKAGES = setOf(
            "com.google.android.youtube",        // YouTube
            "com.google.android.apps.youtube.music", // YouTube Music
            "com.netflix.mediaclient",           // Netflix
            "com.spotify.music",                 // Spotify
            "com.zhiliaoapp.musically",          // TikTok
            "com.ss.android.ugc.trill",          // TikTok (regional)
            "com.android.vending",               // Play Store
            "com.google.android.apps.photos",    // Google Photos
            "com.google.android.apps.docs",      // Google Docs/Drive
            "com.disney.disneyplus",             // Disney+
            "com.vidio.android",                 // Vidio
            "com.iqiyi.i18n",                    // iQIYI
            "tv.wetv.app",                       // WeTV
            // Proses background layanan Google.
            "com.google.android.as.oss",
            "com.google.android.as",             // Android System Intelligence
            "com.google.android.googlequicksearchbox",
            "com.google.android.apps.turbo",
            "com.google.ar.core",                // ARCore
            "com.google.android.tts",            // Text-to-speech
            "com.google.android.apps.wellbeing", // Digital Wellbeing
        )
    }
}
