package app.proxy

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ProxyApi {
    /**
     * Returns the parsed catalog together with the raw data object as JSON text.
     */
    suspend fun fetchConfig(): Pair<AppConfig, String> {
        val json = request("GET", "/config", null).getJSONObject("data")
        return Pair(parseCatalog(json), json.toString())
    }

    suspend fun createOrder(deviceId: String, packageId: Int, access: Access?): Order {
        val body = JSONObject().put("device_id", deviceId).put("package_id", packageId)
        if (access != null) body.put("access_code", access.code).put("access_secret", access.secret)
        val data = request("POST", "/orders", body).getJSONObject("data")
        return parseOrder(data)
    }

    suspend fun redeemVoucher(code: String, deviceId: String, access: Access?): AccessInfo {
        val body = JSONObject().put("code", code).put("device_id", deviceId)
        if (access != null) body.put("access_code", access.code).put("access_secret", access.secret)
        val data = request("POST", "/voucher", body).getJSONObject("data")
        return parseAccess(data)
    }

    suspend fun getOrder(ref: String, deviceId: String): Order {
        val data = request(
            "GET",
            "/orders/$ref?device_id=" + URLEncoder.encode(deviceId, "UTF-8"),
            null
        ).getJSONObject("data")
        return parseOrder(data)
    }

    suspend fun cancelOrder(ref: String, deviceId: String): Order {
        val body = JSONObject().put("device_id", deviceId)
        val data = request("POST", "/orders/$ref/cancel", body).getJSONObject("data")
        return parseOrder(data)
    }

    suspend fun createAccess(access: Access): AccessInfo {
        val body = JSONObject().put("code", access.code).put("secret", access.secret)
        val data = request("POST", "/access", body).getJSONObject("data")
        return parseAccess(data)
    }

    /**
     * Posts to the same /access endpoint as createAccess and differs only in the body fields.
     */
    suspend fun restoreAccess(restoreCode: String, deviceId: String): AccessInfo {
        val body = JSONObject().put("restore_code", restoreCode).put("device_id", deviceId)
        val data = request("POST", "/access", body).getJSONObject("data")
        return parseAccess(data)
    }

    private suspend fun request(method: String, path: String, body: JSONObject?): JSONObject =
        withContext(Dispatchers.IO) {
            val conn = URL(Config.BASE_URL + path).openConnection() as HttpURLConnection
            conn.requestMethod = method
            // Timeouts are in milliseconds: 15 s to connect and 20 s between reads.
            conn.connectTimeout = 15000
            conn.readTimeout = 20000
            conn.setRequestProperty("Accept", "application/json")
            try {
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(body.toString()) }
                }
                val code = conn.responseCode
                // Non-2xx bodies come from errorStream, which may be null, leaving the text empty.
                val stream = if (code in 200..299) conn.inputStream else conn.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
                // An empty or unparsable body becomes an empty object, so the error falls back to
                // the HTTP-code message.
                val json = try { JSONObject(text) } catch (e: Exception) { JSONObject() }
                if (code !in 200..299) {
                    throw ProxyException(json.optString("error").ifBlank { "Gagal (HTTP $code)" }, code)
                }
                json
            } catch (e: java.io.IOException) {
                throw ProxyException("Tidak ada koneksi internet")
            } finally {
                conn.disconnect()
            }
        }

    fun parseCatalog(o: JSONObject): AppConfig {
        val pkgs = o.getJSONArray("packages")
        val packages = (0 until pkgs.length()).map {
            val p = pkgs.getJSONObject(it)
            // optString can return the text "null" for a JSON null, so that also means no badge.
            Pkg(p.getInt("id"), p.getString("name"), p.getInt("mb"), p.getInt("days"), p.getLong("price"), p.optString("badge").let { b -> if (b.isBlank() || b == "null") null else b })
        }
        val cs = o.getJSONArray("countries")
        val countries = (0 until cs.length()).map {
            val c = cs.getJSONObject(it)
            Country(c.getString("code"), c.getString("name"))
        }
        val gw = o.getJSONObject("gateway")
        return AppConfig(
            packages, countries,
            gw.getString("host"), gw.getInt("port"),
            o.optInt("latest_version_code", 1),
            o.optString("latest_version_name"),
            o.optInt("min_version_code", 1),
            o.optString("download_url"),
            o.optString("cs_url"),
            o.optString("notice"),
            o.optBoolean("sales_open", true)
        )
    }

    /**
     * Only ref and status are required. A missing one throws JSONException to the caller.
     */
    private fun parseOrder(o: JSONObject) = Order(
        o.getString("ref"),
        o.getString("status"),
        o.optString("package"),
        o.optInt("mb"),
        o.optInt("days"),
        o.optLong("amount"),
        o.optString("qr_string").let { if (it.isBlank() || it == "null") null else it },
        o.optLong("expires_at"),
        o.optJSONObject("access")?.let { parseAccess(it) }
    )

    /**
     * Every field is required, so a partial access object aborts the whole call.
     */
    private fun parseAccess(a: JSONObject) = AccessInfo(
        a.getString("code"), a.getString("secret"), a.getLong("quota_bytes"),
        a.getLong("used_bytes"), a.getLong("remaining_bytes"), a.getLong("expires_at"),
        a.getString("state"), a.getJSONObject("gateway").getString("host"),
        a.getJSONObject("gateway").getInt("port")
    )
}
