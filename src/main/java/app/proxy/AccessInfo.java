/*
 * Immutable snapshot of one access credential and its usage. It holds the code and secret, the
 * quota, used and remaining counters, an expiresAt timestamp, a state string, and the gateway host
 * and port. Order carries one as its optional access field. Equality and hashing cover all nine
 * fields, so two snapshots that differ only in one counter are unequal.
 */
package app.proxy;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccessInfo {
    public final String code;
    public final String secret;
    public final long quota;
    public final long used;
    public final long remaining;
    public final long expiresAt;
    public final String state;
    public final String gwHost;
    public final int gwPort;

    public AccessInfo(String code, String secret, long quota, long used,
                      long remaining, long expiresAt, String state,
                      String gwHost, int gwPort) {
        this.code = code;
        this.secret = secret;
        this.quota = quota;
        this.used = used;
        this.remaining = remaining;
        this.expiresAt = expiresAt;
        this.state = state;
        this.gwHost = gwHost;
        this.gwPort = gwPort;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccessInfo)) return false;
        AccessInfo that = (AccessInfo) o;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(secret, that.secret)) return false;
        // The primitive counters and timestamp are compared directly; only the String fields go
        // through the null-safe areEqual.
        if (quota != that.quota) return false;
        if (used != that.used) return false;
        if (remaining != that.remaining) return false;
        if (expiresAt != that.expiresAt) return false;
        if (!Intrinsics.areEqual(state, that.state)) return false;
        if (!Intrinsics.areEqual(gwHost, that.gwHost)) return false;
        if (gwPort != that.gwPort) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from code.hashCode() * 31 and folds the remaining fields in declaration order
        // through the StringUtils helpers with multiplier 31, then adds gwPort's hash at the end.
        return Integer.hashCode(gwPort) + StringUtils.hashString(StringUtils.hashString(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashString(code.hashCode() * 31, 31, secret), 31, quota), 31, used), 31, remaining), 31, expiresAt), 31, state), 31, gwHost);
    }

    @Override
    public final String toString() {
        return "AccessInfo(code=" + code + ", secret=" + secret + ", quota=" + quota + ", used=" + used + ", remaining=" + remaining + ", expiresAt=" + expiresAt + ", state=" + state + ", gwHost=" + gwHost + ", gwPort=" + gwPort + ")";
    }
}
