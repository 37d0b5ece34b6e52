package app.proxy

/**
 * Alamat API. Diambil dari system property `proxy.base_url` bila diset (mis. server lokal saat
 * uji), selain itu alamat bawaan.
 */
object Config {
    val BASE_URL: String
        get() = System.getProperty("proxy.base_url", "https://proxyapp.example/api")
}
