/*
 * Sends one JSON request to the proxy API and returns the parsed response object, turning each
 * failure into a ProxyException. The connection is configured, the optional body is written, and
 * then the status code picks which stream to read; that text must parse as JSON and carry "ok" set
 * to true.
 */
package app.proxy

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

internal class ApiRequest(
    private val path: String,
    private val body: JSONObject?,
    private val method: String,
) {
    fun execute(): JSONObject {
        val conn = (URL("https://proxyapp.example/api" + path).openConnection()
            as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15_000
            readTimeout = 30_000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "ProxyClient-Android/1.0.3")
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
        }
        try {
            if (body != null) {
                conn.outputStream.use {
                    it.write(body.toString().toByteArray())
                }
            }
            val code = conn.responseCode
            // Statuses of 400 and above are read from errorStream, which may be null; raw then
            // becomes empty and JSON parsing fails.
            val stream = if (code >= 400) conn.errorStream
                         else conn.inputStream
            val raw = stream?.bufferedReader()?.use { it.readText() } ?: ""
            val json = runCatching { JSONObject(raw) }.getOrNull()
            // Respons bukan JSON: pesan umum sesuai kode status.
            if (json == null) {
                val msg = when {
                    // For example, a 502 or 403 with a non-JSON body gives the busy message, while
                    // a 404 gives the invalid-response text with 404.
                    code >= 500 || code == 403 ->
                        "Server sedang sibuk, coba lagi"
                    else -> "Respons server tidak valid ($code)"
                }
                throw ProxyException(msg)
            }
            // A missing "ok" field counts as false, so the server's "error" text, or "Gagal
            // (code)", is thrown.
            if (!json.optBoolean("ok")) {
                throw ProxyException(
                    json.optString("error", "Gagal ($code)"), 0
                )
            }
            return json
        } catch (e: ProxyException) {
            throw e
        } catch (e: Exception) {
            throw ProxyException("Tidak ada koneksi internet", 0)
        } finally {
            // Runs on every path, including after an exception is thrown.
            conn.disconnect()
        }
    }
}
