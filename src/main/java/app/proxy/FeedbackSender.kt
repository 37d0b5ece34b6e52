/*
 * Builds a JSON feedback payload from the constructor values and posts it in a single attempt on
 * the IO dispatcher. A non-2xx status becomes a ProxyException with the server's "error" text, or
 * a message containing the status. Any other exception becomes a connectivity message. The
 * connection is disconnected on every path.
 */
package app.proxy

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Mengirim feedback ke /api/feedback dalam satu percobaan.
 */
class FeedbackSender(
    private val deviceId: String,
    private val rating: Int,
    private val waOk: String,
    private val message: String,
    private val meta: JSONObject,
    private val access: Access?
) {
    suspend fun send() = withContext(Dispatchers.IO) {
        val body = JSONObject()
            .put("device_id", deviceId)
            .put("rating", rating)
            .put("wa_ok", waOk)
            .put("message", message)
            .put("meta", meta)
        // Only the access code is attached here; the secret is not sent with feedback.
        if (access != null) body.put("access_code", access.code)

        val conn = URL(Config.BASE_URL + "/feedback").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = 15000
        conn.readTimeout = 20000
        conn.setRequestProperty("Content-Type", "application/json")
        try {
            // The use block closes the writer, which flushes the body before responseCode is read.
            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(body.toString()) }
            val code = conn.responseCode
            if (code !in 200..299) {
                // The error stream can be null or empty, so the text falls back to "".
                val text = conn.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                // A non-JSON body gives null and a missing key gives blank; both lead to, for
                // example, "Gagal mengirim (500)".
                val err = try { JSONObject(text).optString("error") } catch (e: Throwable) { null }
                throw ProxyException(err?.takeIf { it.isNotBlank() } ?: "Gagal mengirim ($code)")
            }
        } catch (e: ProxyException) {
            // This is rethrown so the generic catch below cannot replace the server's message.
            throw e
        } catch (e: Exception) {
            // IO failures and timeouts land here with code 0.
            throw ProxyException("Tidak ada koneksi internet", 0)
        } finally {
            conn.disconnect()
        }
    }
}
