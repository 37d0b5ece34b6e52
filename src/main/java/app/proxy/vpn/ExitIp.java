/*
 * An immutable record of an exit IP address with its city, region, country and org, compared,
 * hashed and printed by all five fields. VpnStatus holds one as its exit value and compares it
 * through this equals.
 */
package app.proxy.vpn;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class ExitIp {
    public final String ip;
    public final String city;
    public final String region;
    public final String country;
    public final String org;

    public ExitIp(String ip, String city, String region, String country, String org) {
        this.ip = ip;
        this.city = city;
        this.region = region;
        this.country = country;
        this.org = org;
    }

    /**
     * Uses the null-safe areEqual, so two instances that both have null in the same field still
     * compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitIp)) {
            return false;
        }
        ExitIp other = (ExitIp) obj;
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.org, other.org)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields in the same order that equals checks them, starting from ip.hashCode()
     * * 31 and adding org.hashCode() last, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(this.ip.hashCode() * 31, 31, this.city), 31, this.region), 31, this.country);
        return this.org.hashCode() + hashCode;
    }

    /**
     * Gives the form ExitIp(ip=…, city=…, region=…, country=…, org=…); a null field prints as
     * "null".
     */
    @Override
    public final String toString() {
        String ip = this.ip;
        String city = this.city;
        String region = this.region;
        String country = this.country;
        String org = this.org;
        StringBuilder sb = new StringBuilder("ExitIp(ip=");
        sb.append(ip);
        sb.append(", city=");
        sb.append(city);
        sb.append(", region=");
        sb.append(region);
        sb.append(", country=");
        sb.append(country);
        sb.append(", org=");
        sb.append(org);
        sb.append(")");
        return sb.toString();
    }
}
