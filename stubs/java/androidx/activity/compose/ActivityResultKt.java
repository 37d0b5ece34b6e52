// androidx.activity stand-in: rememberLauncherForActivityResult and BackHandler for the host ComponentActivity.
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityResultKt {
    /** onResult gets an e.b_2 (Intent launch) or a Boolean (permission); the latest onResult is used. */
    public static c.i_2 rememberLauncherForActivityResult(Function1 onResult, K.o_2 composer) {
        composer.U(-1408504823);
        Object slot = composer.J();
        if (!(slot instanceof Object[])) {
            Object[] holder = new Object[2];
            holder[1] = ((activity.ComponentActivity) composer.context()).registerForResult(result -> ((Function1) holder[0]).invoke(result));
            slot = holder;
            composer.e0(slot);
        }
        ((Object[]) slot)[0] = onResult;
        composer.p(false);
        return (c.i_2) ((Object[]) slot)[1];
    }

    /** While enabled, back presses run onBack instead of finishing the activity. */
    public static void BackHandler(boolean enabled, Function0 onBack, K.o_2 composer) {
        ((activity.ComponentActivity) composer.context()).backHandler = enabled ? onBack : null;
    }
}
