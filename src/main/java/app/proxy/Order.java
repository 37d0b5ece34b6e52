/*
 * Immutable purchase order. It holds a ref, a status string, the pkg string with its mb and days
 * values, the amount, an optional qr string, an expiresAt timestamp and an optional AccessInfo.
 * ProxyPrefs persists only a pending ref string, not the Order itself. Equality and hashing cover
 * all nine fields.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class Order {
    public final String ref;
    public final String status;
    public final String pkg;
    public final int mb;
    public final int days;
    public final long amount;
    public final String qr;
    public final long expiresAt;
    public final AccessInfo access;

    public Order(String ref, String status, String pkg, int mb, int days,
                 long amount, String qr, long expiresAt, AccessInfo access) {
        this.ref = ref;
        this.status = status;
        this.pkg = pkg;
        this.mb = mb;
        this.days = days;
        this.amount = amount;
        this.qr = qr;
        this.expiresAt = expiresAt;
        this.access = access;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Order)) return false;
        Order that = (Order) o;
        if (!Intrinsics.areEqual(ref, that.ref)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(pkg, that.pkg)) return false;
        if (mb != that.mb) return false;
        if (days != that.days) return false;
        if (amount != that.amount) return false;
        if (!Intrinsics.areEqual(qr, that.qr)) return false;
        if (expiresAt != that.expiresAt) return false;
        // access is compared through AccessInfo.equals, so a change in any of its counters makes
        // two otherwise identical orders unequal.
        if (!Intrinsics.areEqual(access, that.access)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // qr and access may be null and then add 0. The other fields are folded in declaration
        // order through the StringUtils helpers with multiplier 31, starting from ref.hashCode() *
        // 31.
        return (access == null ? 0 : access.hashCode()) + StringUtils.hashLong((StringUtils.hashLong(StringUtils.hashInt(days, StringUtils.hashInt(mb, StringUtils.hashString(StringUtils.hashString(ref.hashCode() * 31, 31, status), 31, this.pkg), 31), 31), 31, amount) + (qr == null ? 0 : qr.hashCode())) * 31, 31, expiresAt);
    }

    @Override
    public final String toString() {
        return "Order(ref=" + ref + ", status=" + status + ", pkg=" + pkg + ", mb=" + mb + ", days=" + days + ", amount=" + amount + ", qr=" + qr + ", expiresAt=" + expiresAt + ", access=" + access + ")";
    }
}
