/*
 * Pairs a country code with a display name. Equality compares both fields with the null-safe
 * areEqual, and the hash mixes the same two fields with multiplier 31.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class Country {
    public final String code;
    public final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country that = (Country) o;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode() + (code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Country(code=" + code + ", name=" + name + ")";
    }
}
