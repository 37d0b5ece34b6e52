/*
 * Logs in to a proxy gateway over SOCKS5 with a username and password. The private open function
 * connects, runs the greeting and the login, and returns the logged-in socket. register and
 * measureLatency stop at that point. fetchExitIp goes on to CONNECT to the lookup host on port 80,
 * sends an HTTP GET through the tunnel and turns the JSON body into an ExitIp. Each call opens its
 * own connection on Dispatchers.IO.
 */
package app.gateway

import app.proxy.vpn.ExitIp
import app.proxy.vpn.VpnException
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Klien gateway: SOCKS5 dengan username/password (RFC 1928/1929). Kode -2 pada VpnException berarti
 * gateway menolak kredensial.
 */
object GatewayApi {
    /** Layanan info IP yang dihubungi lewat gateway untuk mengetahui IP keluar. */
    private const val LOOKUP_HOST = "ip.proxyapp.example"

    /** Login ke gateway lalu menutup koneksi; gagal bila kode akses ditolak. */
    suspend fun register(ip: String, port: Int, username: String, password: String) {
        // Success means the whole handshake and login passed; nothing is sent, so the socket is
        // closed at once.
        withContext(Dispatchers.IO) { open(ip, port, username, password).close() }
    }

    /** Lama login ke gateway dalam milidetik. */
    suspend fun measureLatency(ip: String, port: Int, username: String, password: String): Long {
        val start = System.nanoTime()
        register(ip, port, username, password)
        // Integer division drops the remainder, so 250,400,000 ns of connect and login becomes 250
        // ms.
        return (System.nanoTime() - start) / 1_000_000
    }

    /** Menanyakan IP keluar lewat gateway; sid dan negara di username menentukan hasilnya. */
    suspend fun fetchExitIp(gatewayIp: String, port: Int, username: String, password: String): ExitIp =
        withContext(Dispatchers.IO) {
            open(gatewayIp, port, username, password).use { socket ->
                val out = socket.getOutputStream()
                val input = DataInputStream(socket.getInputStream())
                val host = LOOKUP_HOST.toByteArray()
                // CONNECT request: version 5, command 1, reserved 0, address type 3 (domain) with
                // a one-byte length, then port 80 as the bytes 0 and 80 in network order.
                out.write(byteArrayOf(5, 1, 0, 3, host.size.toByte()) + host + byteArrayOf(0, 80))
                val reply = ByteArray(4).also { input.readFully(it) }
                // The reply code in byte 1 becomes the exception code, which keeps it apart from
                // the -2 used for a refused login.
                if (reply[1].toInt() != 0) throw VpnException("Gateway menolak permintaan", reply[1].toInt())
                // Alamat terikat di balasan: IPv4, domain atau IPv6, lalu port.
                val skip = when (reply[3].toInt()) { 1 -> 4; 4 -> 16; else -> input.readUnsignedByte() }
                // This read consumes the bound address and its two port bytes, so the stream is
                // left at tunnel data. For IPv4 that is 4 + 2 = 6 bytes.
                input.readFully(ByteArray(skip + 2))
                out.write("GET /json HTTP/1.1\r\nHost: $LOOKUP_HOST\r\nConnection: close\r\n\r\n".toByteArray())
                // readBytes reads to end of stream, which relies on the server ending it as the
                // Connection: close header asks.
                val response = input.readBytes().toString(Charsets.UTF_8)
                // The body starts after the first blank line. ip is required and throws if absent;
                // the other fields become empty strings through optString.
                val json = JSONObject(response.substringAfter("\r\n\r\n"))
                ExitIp(json.getString("ip"), json.optString("city"), json.optString("region"), json.optString("country"), json.optString("org"))
            }
        }

    private fun open(ip: String, port: Int, username: String, password: String): Socket {
        val socket = Socket()
        try {
            // Connecting waits up to 10 s, and each later read waits up to 15 s.
            socket.connect(InetSocketAddress(ip, port), 10_000)
            socket.soTimeout = 15_000
            val out: OutputStream = socket.getOutputStream()
            val input = DataInputStream(socket.getInputStream())
            out.write(byteArrayOf(5, 1, 2))
            val method = ByteArray(2).also { input.readFully(it) }
            if (method[1].toInt() != 2) throw VpnException("Gateway tidak menerima login", -2)
            val user = username.toByteArray()
            val pass = password.toByteArray()
            // Sub-negotiation version 1, then each credential prefixed by its byte length. A
            // status byte of 0 means accepted.
            out.write(byteArrayOf(1, user.size.toByte()) + user + byteArrayOf(pass.size.toByte()) + pass)
            val status = ByteArray(2).also { input.readFully(it) }
            if (status[1].toInt() != 0) throw VpnException("Kode akses ditolak", -2)
            return socket
        } catch (e: IOException) {
            // An IOException during the handshake closes the socket before it propagates.
            socket.close()
            throw e
        }
    }
}
