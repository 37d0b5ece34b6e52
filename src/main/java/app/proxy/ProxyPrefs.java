package app.proxy;

import android.content.SharedPreferences;

import com.cyvinor.proxy.App;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.UUID;

import T1.Intrinsics;
import Y1.IntProgression;
import Y1.IntProgressionIterator;
import Y1.IntRange;
import F1.Failure;

/**
 * Typed accessors over the "proxy" preferences file.
 */
public final class ProxyPrefs {

    public final SharedPreferences prefs;

    public ProxyPrefs(App app) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = app.getSharedPreferences("proxy", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public final String getDeviceId() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("device_id", null);
        // The first call creates and stores a random UUID. Later calls return the stored one.
        if (string == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // apply() writes in the background, but the new value is readable at once.
            prefs.edit().putString("device_id", uuid).apply();
            string = uuid;
        }
        return string;
    }

    public final Access getAccess() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("code", null);
        // Returns null unless both code and secret are stored.
        if (string != null) {
            String string2 = prefs.getString("secret", null);
            if (string2 != null) {
                return new Access(string, string2);
            }
        }
        return null;
    }

    public final void setPendingRef(String ref) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Null removes the key instead of storing a value.
        if (ref == null)
            edit.remove("pending_ref");
        else
            edit.putString("pending_ref", ref);
        edit.apply();
    }

    public final void setWant(boolean want) {
        this.prefs.edit().putBoolean("want", want).apply();
    }

    public final String getCountry() {
        // Defaults to "id" when unset.
        String string = this.prefs.getString("country", "id");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final ProxyMode getMode() {
        Object result;
        try {
            String string = this.prefs.getString("mode", "FULL");
            Intrinsics.checkNotNull(string);
            result = ProxyMode.valueOf(string);
        } catch (Throwable th) {
            result = G1.x_2.createFailure(th);
        }
        // A missing or unknown stored name falls back to FULL instead of throwing.
        if (result instanceof Failure) {
            result = ProxyMode.FULL;
        }
        return (ProxyMode) result;
    }

    /** Membuat SID 8 karakter acak, menyimpannya, lalu mengembalikannya. */
    public final String generateSid() {
        Random r = new SecureRandom();
        // Holds 31 characters and leaves out i, l, o, 0 and 1. Its length must match the bound
        // passed to nextInt.
        String charset = "abcdefghjkmnpqrstuvwxyz23456789";
        // Eight draws give 31^8 = 852,891,037,441 possible SIDs.
        IntProgression range = new IntRange(1, 8, 1);
        ArrayList list = new ArrayList<>(G1.o_2.k0(range));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).f) {
            ((IntProgressionIterator) iterator).nextInt();
            list.add(Character.valueOf(charset.charAt(r.nextInt(31))));
        }
        String sid = G1.m_2.t0(list, "", null, null, null, 62);
        Intrinsics.checkNotNullParameter(sid, "v");
        prefs.edit().putString("sid", sid).apply();
        return sid;
    }
}
