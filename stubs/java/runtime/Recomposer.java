// Compose stand-in: live compositions; a state write schedules one recomposition of each on the main Looper.
package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Recomposer {
    static final List<Runnable> live = new ArrayList<>();
    static volatile boolean scheduled;

    public static void register(Runnable recompose) {
        live.add(recompose);
    }

    public static void unregister(Runnable recompose) {
        live.remove(recompose);
    }

    public static void invalidate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            for (Runnable recompose : new ArrayList<>(live)) {
                recompose.run();
            }
        });
    }
}
