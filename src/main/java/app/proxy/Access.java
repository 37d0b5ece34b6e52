/*
 * Holds a proxy code and secret pair, which ProxyPrefs.getAccess rebuilds from storage only when
 * both values are present. The getters return the same two values as the SOCKS5 username and
 * password. Equality compares both fields by value with Kotlin's null-safe Intrinsics.areEqual.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;

/** Kredensial proxy (code/secret). */
public final class Access {
    public final String code;
    public final String secret;

    public Access(String code, String secret) {
        this.code = code;
        this.secret = secret;
    }

    /** Nama pengguna SOCKS5 di gateway: kode akses. */
    public final String getProxyUsername() {
        return code;
    }

    /** Kata sandi SOCKS5 di gateway: secret akses. */
    public final String getProxyPassword() {
        return secret;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Access)) return false;
        Access that = (Access) o;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(secret, that.secret)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix of the same two fields that equals compares, so equal
        // Access values hash alike.
        return secret.hashCode() + (code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Access(code=" + code + ", secret=" + secret + ")";
    }
}
