/* Stand-in for the hev-socks5-tunnel engine: the TProxy natives. Start reads the YAML config,
 * authenticates to the SOCKS5 gateway named there (RFC 1929), then counts packets and bytes read
 * from the TUN fd until stop. Nothing is relayed, so rx stays 0. */
#include <jni.h>
#include <errno.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_t worker;
static int running, quit, tun_fd = -1, gw_fd = -1;
static long long tx_packets, tx_bytes; /* process-wide, never reset */

/* Copies the value of "key: value" into out (surrounding spaces and quotes removed). */
static void value_of(const char *line, char *out, size_t size) {
    const char *v = strchr(line, ':') + 1;
    while (*v == ' ') v++;
    size_t n = strcspn(v, "\r\n");
    while (n > 0 && v[n - 1] == ' ') n--;
    if (n >= 2 && (v[0] == '\'' || v[0] == '"') && v[n - 1] == v[0]) { v++; n -= 2; }
    if (n >= size) n = size - 1;
    memcpy(out, v, n);
    out[n] = 0;
}

static int read_config(const char *path, char *port, char *addr, char *user, char *pass) {
    FILE *f = fopen(path, "r");
    if (!f) return 0;
    char line[1024], key[64];
    int in_socks = 0;
    while (fgets(line, sizeof line, f)) {
        if (line[0] != ' ' && line[0] != '\t' && line[0] != '\n') { in_socks = strncmp(line, "socks5:", 7) == 0; continue; }
        if (!in_socks || sscanf(line, " %63[^: ]:", key) != 1 || !strchr(line, ':')) continue;
        if (!strcmp(key, "port")) value_of(line, port, 16);
        else if (!strcmp(key, "address")) value_of(line, addr, 256);
        else if (!strcmp(key, "username")) value_of(line, user, 256);
        else if (!strcmp(key, "password")) value_of(line, pass, 256);
    }
    fclose(f);
    return port[0] && addr[0];
}

static int send_all(int fd, const unsigned char *b, size_t n) {
    while (n > 0) {
        ssize_t w = send(fd, b, n, MSG_NOSIGNAL);
        if (w <= 0) return 0;
        b += w; n -= (size_t) w;
    }
    return 1;
}

static int recv_all(int fd, unsigned char *b, size_t n) {
    while (n > 0) {
        ssize_t r = recv(fd, b, n, 0);
        if (r <= 0) return 0;
        b += r; n -= (size_t) r;
    }
    return 1;
}

/* Connects to the gateway and does the greeting + username/password auth; returns the socket or -1. */
static int gateway_login(const char *addr, const char *port, const char *user, const char *pass) {
    struct addrinfo hints = {0}, *res;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(addr, port, &hints, &res) != 0) return -1;
    int fd = socket(res->ai_family, SOCK_STREAM | SOCK_CLOEXEC, 0);
    struct timeval tv = {5, 0};
    if (fd >= 0) {
        setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
        setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
    }
    int ok = fd >= 0 && connect(fd, res->ai_addr, res->ai_addrlen) == 0;
    freeaddrinfo(res);
    unsigned char b[515], r[2];
    size_t ul = strlen(user), pl = strlen(pass);
    ok = ok && send_all(fd, (const unsigned char *) "\x05\x01\x02", 3) && recv_all(fd, r, 2) && r[0] == 5 && r[1] == 2;
    if (ok) {
        b[0] = 1;
        b[1] = (unsigned char) ul; memcpy(b + 2, user, ul);
        b[2 + ul] = (unsigned char) pl; memcpy(b + 3 + ul, pass, pl);
        ok = send_all(fd, b, 3 + ul + pl) && recv_all(fd, r, 2) && r[0] == 1 && r[1] == 0;
    }
    if (!ok && fd >= 0) close(fd);
    return ok ? fd : -1;
}

static void *pump(void *arg) {
    static unsigned char buf[65536];
    int dead = 0;
    while (!__atomic_load_n(&quit, __ATOMIC_ACQUIRE)) {
        if (dead) { usleep(50000); continue; }
        struct pollfd p = {tun_fd, POLLIN, 0};
        int n = poll(&p, 1, 50);
        if (n <= 0) continue;
        if (p.revents & POLLNVAL) { dead = 1; continue; }
        ssize_t r = read(tun_fd, buf, sizeof buf);
        if (r > 0) {
            __atomic_add_fetch(&tx_packets, 1, __ATOMIC_RELAXED);
            __atomic_add_fetch(&tx_bytes, r, __ATOMIC_RELAXED);
        } else if (r == 0 || (errno != EAGAIN && errno != EINTR)) {
            dead = 1; /* peer closed or fd unusable: idle until stop */
        }
    }
    return arg;
}

static int stop_locked(void) {
    if (!running) return 0;
    __atomic_store_n(&quit, 1, __ATOMIC_RELEASE);
    pthread_join(worker, NULL);
    close(gw_fd);
    gw_fd = tun_fd = -1;
    running = 0;
    return 1;
}

JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyStartService(JNIEnv *env, jclass cls, jstring config, jint fd) {
    char port[16] = "", addr[256] = "", user[256] = "", pass[256] = "";
    const char *path = (*env)->GetStringUTFChars(env, config, NULL);
    if (!path) return JNI_FALSE;
    int have = read_config(path, port, addr, user, pass);
    (*env)->ReleaseStringUTFChars(env, config, path);
    pthread_mutex_lock(&lock);
    stop_locked();
    int gw = have ? gateway_login(addr, port, user, pass) : -1;
    if (gw >= 0) {
        gw_fd = gw;
        tun_fd = fd;
        quit = 0;
        if (pthread_create(&worker, NULL, pump, NULL) == 0) running = 1;
        else { close(gw); gw_fd = tun_fd = -1; }
    }
    int ok = running;
    pthread_mutex_unlock(&lock);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyStopService(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    int ok = stop_locked();
    pthread_mutex_unlock(&lock);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyIsRunning(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    int r = running;
    pthread_mutex_unlock(&lock);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlongArray JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyGetStats(JNIEnv *env, jclass cls) {
    jlong s[4] = {__atomic_load_n(&tx_packets, __ATOMIC_RELAXED), __atomic_load_n(&tx_bytes, __ATOMIC_RELAXED), 0, 0};
    jlongArray a = (*env)->NewLongArray(env, 4);
    if (a) (*env)->SetLongArrayRegion(env, a, 0, 4, s);
    return a;
}
