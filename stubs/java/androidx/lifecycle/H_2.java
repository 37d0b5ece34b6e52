// androidx.lifecycle stand-in: view-tree owners; c/f = lifecycle owner get/set, d = view-model store owner (tag 0x7f050059).
package androidx.lifecycle;

import android.view.View;

import java.util.WeakHashMap;

public final class H_2 {
    /**
     * Owners are kept in a weak map keyed by view, not in a view tag as androidx stores them.
     */
    static final WeakHashMap<View, Object> lifecycleOwners = new WeakHashMap<>();

    public static Object c(View view) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            Object owner = lifecycleOwners.get(parent);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void f(View view, Object owner) {
        lifecycleOwners.put(view, owner);
    }

    public static Object d(View view) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            Object owner = ((View) parent).getTag(0x7f050059);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
