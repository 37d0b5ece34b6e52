// Compose stand-in: SnackbarHostState; the message shows for a few seconds in its SnackbarHost.
package H;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class J1_2 {
    public final K.Y_2 current = new K.d0_2(null);

    public void showSnackbar(String message) {
        current.setValue(message);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (message.equals(current.getValue())) {
                current.setValue(null);
            }
        }, 4000);
    }

    /** SnackbarHost: the current message as a TextView. */
    public static void host(J1_2 state, K.o_2 composer) {
        Object message = state.current.getValue();
        if (message != null) {
            TextView view = new TextView(composer.context());
            view.setText((String) message);
            composer.emit(view);
        }
    }
}
