/*
 * Wraps the backend's JSON endpoints in suspend functions. Each one builds an optional body, calls
 * the shared request helper and parses the response's "data" object into app model types. The
 * request helper runs on Dispatchers.IO and returns the whole response object for 2xx codes.
 * Otherwise it throws ProxyException with the server's "error" text and the HTTP status. An
 * IOException becomes a ProxyException with code 0.
 */
package app.proxy

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ProxyApi {
    suspend fun fetchConfig(): Pair<AppConfig, String> {
        // The raw data JSON is returned alongside the parsed config, so the unparsed text is
        // available to callers.
        val json = request("GET", "/config", null).getJSONObject("data")
        return Pair(parseCatalog(json), json.toString())
    }

    suspend fun createOrder(deviceId: String, packageId: Int, access: Access?): Order {
        val body = JSONObject().put("device_id", deviceId).put("package_id", packageId)
        // When access is known, both its code and its secret are sent with the order.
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
        // The device_id is URL-encoded as a query parameter, while ref is inserted into the path
        // unencoded.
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
        // Creation and restoreAccess post to the same /access path and differ only in their body
        // fields: code and secret versus restore_code and device_id.
        val data = request("POST", "/access", body).getJSONObject("data")
        return parseAccess(data)
    }

    suspend fun restoreAccess(restoreCode: String, deviceId: String): AccessInfo {
        val body = JSONObject().put("restore_code", restoreCode).put("device_id", deviceId)
        val data = request("POST", "/access", body).getJSONObject("data")
        return parseAccess(data)
    }

    private suspend fun request(method: String, path: String, body: JSONObject?): JSONObject =
        withContext(Dispatchers.IO) {
            val conn = URL(Config.BASE_URL + path).openConnection() as HttpURLConnection
            conn.requestMethod = method
            conn.connectTimeout = 15000
            conn.readTimeout = 20000
            conn.setRequestProperty("Accept", "application/json")
            try {
                // GET calls pass null, so no output stream is opened and doOutput stays false.
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(body.toString()) }
                }
                val code = conn.responseCode
                // Error responses are read from errorStream, which may be null; that case yields
                // empty text.
                val stream = if (code in 200..299) conn.inputStream else conn.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
                // Empty or non-JSON text becomes an empty object, so on a 2xx the caller's
                // getJSONObject("data") throws JSONException.
                val json = try { JSONObject(text) } catch (e: Exception) { JSONObject() }
                if (code !in 200..299) {
                    // For example, a 404 without an "error" field throws "Gagal (HTTP 404)" with
                    // code 404.
                    throw ProxyException(json.optString("error").ifBlank { "Gagal (HTTP $code)" }, code)
                }
                json
            } catch (e: java.io.IOException) {
                throw ProxyException("Tidak ada koneksi internet")
            } finally {
                conn.disconnect()
            }
        }

    /**
     * The get* calls throw JSONException when packages, countries or gateway fields are missing.
     * Optional fields default to 1 for version codes, true for sales_open and empty strings
     * otherwise.
     */
    fun parseCatalog(data: JSONObject): AppConfig {
        val packageArray = data.getJSONArray("packages")
        val packages = (0 until packageArray.length()).map {
            val pkg = packageArray.getJSONObject(it)
            // optString yields "" for a missing badge and the text "null" for a JSON null; both
            // map to a null badge.
            Pkg(pkg.getInt("id"), pkg.getString("name"), pkg.getInt("mb"), pkg.getInt("days"), pkg.getLong("price"), pkg.optString("badge").let { badge -> if (badge.isBlank() || badge == "null") null else badge })
        }
        val countryArray = data.getJSONArray("countries")
        val countries = (0 until countryArray.length()).map {
            val country = countryArray.getJSONObject(it)
            Country(country.getString("code"), country.getString("name"))
        }
        val gateway = data.getJSONObject("gateway")
        return AppConfig(
            packages, countries,
            gateway.getString("host"), gateway.getInt("port"),
            data.optInt("latest_version_code", 1),
            data.optString("latest_version_name"),
            data.optInt("min_version_code", 1),
            data.optString("download_url"),
            data.optString("cs_url"),
            data.optString("notice"),
            data.optBoolean("sales_open", true)
        )
    }

    /**
     * Only ref and status are required; missing numbers default to 0, qr_string maps blank or
     * "null" to null, and access is parsed only when it is an object.
     */
    private fun parseOrder(json: JSONObject) = Order(
        json.getString("ref"),
        json.getString("status"),
        json.optString("package"),
        json.optInt("mb"),
        json.optInt("days"),
        json.optLong("amount"),
        json.optString("qr_string").let { if (it.isBlank() || it == "null") null else it },
        json.optLong("expires_at"),
        json.optJSONObject("access")?.let { parseAccess(it) }
    )

    /**
     * Every field is required, including the nested gateway host and port, so any absence throws
     * JSONException.
     */
    private fun parseAccess(json: JSONObject) = AccessInfo(
        json.getString("code"), json.getString("secret"), json.getLong("quota_bytes"),
        json.getLong("used_bytes"), json.getLong("remaining_bytes"), json.getLong("expires_at"),
        json.getString("state"), json.getJSONObject("gateway").getString("host"),
        json.getJSONObject("gateway").getInt("port")
    )
}
