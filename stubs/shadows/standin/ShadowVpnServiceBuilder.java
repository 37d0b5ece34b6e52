/* Stand-in for Android's VPN layer under Robolectric: a VpnService.Builder shadow that keeps what was
 * configured and whose establish() gives a real kernel fd (one end of a Unix socket pair). */
package standin;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.net.InetAddress;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    private static ShadowVpnServiceBuilder lastBuilt;
    private static Tun lastTun;

    @RealObject private VpnService.Builder real;
    private String session;
    private int mtu;
    private final List<String> addresses = new ArrayList<>();
    private final List<String> routes = new ArrayList<>();
    private final List<String> dnsServers = new ArrayList<>();
    private final List<String> allowedApplications = new ArrayList<>();
    private final List<String> disallowedApplications = new ArrayList<>();

    /** The builder whose establish() last returned an interface, or null. */
    public static ShadowVpnServiceBuilder lastBuilt() {
        return lastBuilt;
    }

    /** The test's end of the last established interface: bytes written here are what the TUN fd reads. */
    public static SocketChannel tunPeer() {
        return lastTun == null ? null : lastTun.peer;
    }

    /** Writes one packet into the last established interface. */
    public static void writePacket(byte[] packet) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(packet);
        while (b.hasRemaining()) lastTun.peer.write(b);
    }

    public String session() { return session; }
    public int mtu() { return mtu; }
    public List<String> addresses() { return addresses; }
    public List<String> routes() { return routes; }
    public List<String> dnsServers() { return dnsServers; }
    public List<String> allowedApplications() { return allowedApplications; }
    public List<String> disallowedApplications() { return disallowedApplications; }

    @Resetter
    public static void reset() {
        lastBuilt = null;
        if (lastTun != null) lastTun.closeBoth();
        lastTun = null;
    }

    private VpnService service() {
        return ReflectionHelpers.getField(real, "this$0");
    }

    @Implementation
    protected VpnService.Builder setSession(String name) {
        session = name;
        return real;
    }

    @Implementation
    protected VpnService.Builder setMtu(int value) {
        mtu = value;
        return real;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        return addAddress(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        return addRoute(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(InetAddress address) {
        return addDnsServer(address.getHostAddress());
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        if (!disallowedApplications.isEmpty()) throw new UnsupportedOperationException("addDisallowedApplication already called");
        service().getPackageManager().getPackageInfo(packageName, 0);
        allowedApplications.add(packageName);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        if (!allowedApplications.isEmpty()) throw new UnsupportedOperationException("addAllowedApplication already called");
        service().getPackageManager().getPackageInfo(packageName, 0);
        disallowedApplications.add(packageName);
        return real;
    }

    /** Null without VPN consent (VpnService.prepare would return an Intent), like the real one. */
    @Implementation
    protected ParcelFileDescriptor establish() {
        if (VpnService.prepare(service()) != null) return null;
        try {
            lastTun = new Tun();
            lastBuilt = this;
            return new TunFd(lastTun);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A connected Unix socket pair: `fd` is the interface's kernel fd, `peer` the test's end; both close with the last TunFd. */
    private static final class Tun {
        final SocketChannel end;
        final SocketChannel peer;
        final int fd;
        int refs;

        Tun() throws IOException {
            Path dir = Files.createTempDirectory("tun");
            Path path = dir.resolve("s");
            try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
                server.bind(UnixDomainSocketAddress.of(path));
                peer = SocketChannel.open(UnixDomainSocketAddress.of(path));
                end = server.accept();
            }
            fd = fdOf(path);
            Files.delete(path);
            Files.delete(dir);
        }

        /**
         * Java gives no fd number for a channel without opening java.base internals. The accepted
         * socket keeps the listener's path in /proc/net/unix (the listener is closed by now), which
         * gives its inode; /proc/self/fd then gives the fd that points at that inode.
         */
        private static int fdOf(Path path) throws IOException {
            String socket = null;
            for (String line : Files.readAllLines(Path.of("/proc/net/unix"))) {
                String[] f = line.trim().split("\\s+");
                if (f.length == 8 && f[7].equals(path.toString())) socket = "socket:[" + f[6] + "]";
            }
            try (DirectoryStream<Path> fds = Files.newDirectoryStream(Path.of("/proc/self/fd"))) {
                for (Path p : fds) {
                    try {
                        if (Files.readSymbolicLink(p).toString().equals(socket)) return Integer.parseInt(p.getFileName().toString());
                    } catch (IOException ignored) {
                        // fd closed meanwhile
                    }
                }
            }
            throw new IOException("no fd found for " + path);
        }

        synchronized void closeBoth() {
            try {
                end.close();
                peer.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Robolectric's ParcelFileDescriptor shadow cannot report an fd number here (it reads the private
     * java.io.FileDescriptor.fd, which Java 17 keeps closed), so the interface is this subclass. dup()
     * shares the kernel fd and counts references: the fd closes when the last holder closes, so
     * closing the app's dup leaves the interface open and the other way round, as with a real dup.
     */
    public static final class TunFd extends ParcelFileDescriptor {
        private final Tun tun;
        private boolean closed;

        TunFd(Tun tun) {
            super((ParcelFileDescriptor) null); // the wrapping constructor: no CloseGuard, nothing of its own to close
            this.tun = tun;
            synchronized (tun) {
                tun.refs++;
            }
        }

        @Override
        public int getFd() {
            if (closed) throw new IllegalStateException("Already closed");
            return tun.fd;
        }

        @Override
        public ParcelFileDescriptor dup() {
            return new TunFd(tun);
        }

        @Override
        public void close() {
            synchronized (tun) {
                if (closed) return;
                closed = true;
                if (--tun.refs == 0) tun.closeBoth();
            }
        }
    }
}
