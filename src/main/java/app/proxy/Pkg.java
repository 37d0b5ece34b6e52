/*
 * Immutable offer entry with an id, a name, mb and days values, a price and an optional badge
 * string. It is compared and hashed by all six fields.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

/** Paket data. */
public final class Pkg {
    public final int id;
    public final String name;
    public final int mb;
    public final int days;
    public final long price;
    public final String badge;

    public Pkg(int id, String name, int mb, int days, long price, String badge) {
        this.id = id;
        this.name = name;
        this.mb = mb;
        this.days = days;
        this.price = price;
        this.badge = badge;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pkg)) return false;
        Pkg that = (Pkg) o;
        // id alone does not decide equality: two Pkg values with the same id but a different price
        // are unequal.
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (mb != that.mb) return false;
        if (days != that.days) return false;
        if (price != that.price) return false;
        if (!Intrinsics.areEqual(badge, that.badge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null badge adds 0. The other fields go through the StringUtils helpers, starting from
        // Integer.hashCode(id) * 31.
        return (badge == null ? 0 : badge.hashCode()) + StringUtils.hashLong(StringUtils.hashInt(days, StringUtils.hashInt(mb, StringUtils.hashString(Integer.hashCode(id) * 31, 31, this.name), 31), 31), 31, price);
    }

    @Override
    public final String toString() {
        return "Pkg(id=" + id + ", name=" + name + ", mb=" + mb + ", days=" + days + ", price=" + price + ", badge=" + badge + ")";
    }
}
