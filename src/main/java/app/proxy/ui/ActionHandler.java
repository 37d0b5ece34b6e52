/*
 * Five small callbacks share one Function1, and kind picks which one runs on each invoke. Kind 0
 * runs a stored Function0. Kind 1 turns a VpnStatus into a connected copy using a held exit. Kinds
 * 2 and 3 render a collection element or a map entry as text. The mutex constructor sets kind 4,
 * which unlocks that mutex. Each kind casts target back to its own type, so kind and target must
 * match.
 */
package app.proxy.ui;

import app.proxy.vpn.ExitIp;
import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;


import java.util.Map;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Every value other than 0 to 3 falls through to the mutex branch, so any other kind needs a
     * Mutex target or the cast fails there.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * mutexOwner is not kept, and the release in invoke passes null as the owner.
     */
    public ActionHandler(kotlinx.coroutines.sync.Mutex mutex, Object mutexOwner) {
        this.kind = 4;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Ref.ObjectRef exitHolder = (kotlin.jvm.internal.Ref.ObjectRef) target;
                VpnStatus status = (VpnStatus) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "it");
                Object newExit = exitHolder.element;
                // The message is empty only when exitHolder carries a new exit. A null element
                // selects the fixed notice text.
                String message = newExit == null ? "IP baru dipakai, lokasi belum terbaca" : "";
                ExitIp exitIp = (ExitIp) newExit;
                // Without a new exit lookup the previously known exit stays shown.
                ExitIp shownExit = exitIp == null ? status.exit : exitIp;
                // Mask 1012 keeps all fields from status except state, message and exit, which are the
                // three replaced here.
                return VpnStatus.copy(status, VpnState.CONNECTED, message, 0L, shownExit, 0L, 0L, 0L, 0L, 0L, 0L, 1012);
            case 2:
                // The check is by identity, so the collection itself prints as the marker instead
                // of calling its own toString again. A null element prints as "null".
                return arg == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(arg);
            case 3:
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;
                Map.Entry entry = (Map.Entry) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked by identity against map. For example, an entry
                // from "k" to the map renders as k=(this Map).
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            default:
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) target;
                Throwable cause = (Throwable) arg;
                mutex.unlock(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
