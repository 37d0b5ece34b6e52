/*
 * Wraps the private SharedPreferences file "proxy" with typed accessors for stored settings. These
 * cover the device id, access code and secret, pending order ref, want flag, country, mode, SID,
 * TTL, cached config JSON, the apps_in and apps_out sets, and the gateway host, port and IP.
 * Getters return defaults for absent keys, and getDeviceId and getSid create and persist a value
 * on first read. Every write uses apply(), which updates the in-memory values at once and writes
 * to disk in the background.
 */
package app.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvinor.proxy.App;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ProxyPrefs {

    public final SharedPreferences prefs;

    public ProxyPrefs(App app) {
        SharedPreferences sharedPreferences = app.getSharedPreferences("proxy", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public final String getDeviceId() {
        SharedPreferences prefs = this.prefs;
        // The first call creates a random UUID and stores it, so later calls return the same id
        // for as long as the preferences survive.
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            prefs.edit().putString("device_id", uuid).apply();
            deviceId = uuid;
        }
        return deviceId;
    }

    public final Access getAccess() {
        SharedPreferences prefs = this.prefs;
        // Returns null unless both code and secret are stored; a stored code without a secret also
        // yields null.
        String code = prefs.getString("code", null);
        if (code != null) {
            String secret = prefs.getString("secret", null);
            if (secret != null) {
                return new Access(code, secret);
            }
        }
        return null;
    }

    public final void setPendingRef(String ref) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Passing null deletes the key, so getPendingRef returns null again afterwards.
        if (ref == null)
            editor.remove("pending_ref");
        else
            editor.putString("pending_ref", ref);
        editor.apply();
    }

    public final String getPendingRef() {
        return prefs.getString("pending_ref", null);
    }

    public final boolean getWant() {
        return prefs.getBoolean("want", false);
    }

    public final void setWant(boolean want) {
        this.prefs.edit().putBoolean("want", want).apply();
    }

    public final String getCountry() {
        // Defaults to "id" when no country is saved, which is why the non-null check holds.
        String country = this.prefs.getString("country", "id");
        Intrinsics.checkNotNull(country);
        return country;
    }

    public final ProxyMode getMode() {
        Object result;
        try {
            String modeName = this.prefs.getString("mode", "FULL");
            Intrinsics.checkNotNull(modeName);
            // valueOf throws for any name that is not an exact constant, for example "per_app" in
            // lowercase. The catch below maps that failure to FULL.
            result = ProxyMode.valueOf(modeName);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Failure) {
            result = ProxyMode.FULL;
        }
        return (ProxyMode) result;
    }

    /** Membuat SID 8 karakter acak, menyimpannya, lalu mengembalikannya. */
    public final String generateSid() {
        Random random = new SecureRandom();
        String charset = "abcdefghjkmnpqrstuvwxyz23456789";
        // IntRange(1, 8) is inclusive at both ends, giving exactly eight draws.
        IntRange range = new IntRange(1, 8);
        ArrayList sidChars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            // nextInt(31) yields 0..30, matching the 31-character charset, which leaves out i, l,
            // o, 0 and 1. Eight draws give 31^8 = 852,891,037,441 possible SIDs.
            sidChars.add(Character.valueOf(charset.charAt(random.nextInt(31))));
        }
        // Empty separator, prefix and postfix with limit -1 (no truncation) produce a plain
        // 8-character string.
        String sid = CollectionsKt.joinToString(sidChars, "", "", "", -1, "...", null);
        Intrinsics.checkNotNullParameter(sid, "v");
        // Overwrites any previous SID, so each call to generateSid replaces the value getSid
        // returns.
        prefs.edit().putString("sid", sid).apply();
        return sid;
    }

    public final String getSid() {
        String sid = prefs.getString("sid", null);
        // The fallback persists the new SID, so the first read fixes it for later reads until
        // generateSid is called again.
        return sid != null ? sid : generateSid();
    }

    /** Menit IP sticky dipertahankan gateway. */
    public final int getTtl() {
        // Defaults to 30 when no TTL is stored.
        return prefs.getInt("ttl", 30);
    }

    /** Data konfigurasi terakhir dari server, sebagai teks JSON. */
    public final String getConfigJson() {
        return prefs.getString("config", null);
    }

    public final void setConfigJson(String json) {
        prefs.edit().putString("config", json).apply();
    }

    public final Set<String> getAppsIn() {
        // Returns an empty set when unset. The returned set belongs to SharedPreferences, so copy
        // it before editing and pass the copy to setAppsIn.
        return prefs.getStringSet("apps_in", Collections.emptySet());
    }

    public final void setAppsIn(Set<String> apps) {
        prefs.edit().putStringSet("apps_in", apps).apply();
    }

    public final Set<String> getAppsOut() {
        // Same rule as getAppsIn: edit a copy and store it with setAppsOut.
        return prefs.getStringSet("apps_out", Collections.emptySet());
    }

    public final void setAppsOut(Set<String> apps) {
        prefs.edit().putStringSet("apps_out", apps).apply();
    }

    public final String getGatewayHost() {
        // null until a host has been saved.
        return prefs.getString("gw_host", null);
    }

    public final void setGatewayHost(String host) {
        prefs.edit().putString("gw_host", host).apply();
    }

    public final int getGatewayPort() {
        // Defaults to 8443 when no port is stored.
        return prefs.getInt("gw_port", 8443);
    }

    public final void setGatewayPort(int port) {
        prefs.edit().putInt("gw_port", port).apply();
    }

    /** IPv4 gateway terakhir yang berhasil di-resolve. */
    public final String getGatewayIp() {
        // null until an address has been saved with setGatewayIp.
        return prefs.getString("gw_ip", null);
    }

    public final void setGatewayIp(String ip) {
        prefs.edit().putString("gw_ip", ip).apply();
    }
}
