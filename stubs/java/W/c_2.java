// Compose stand-in: Alignment; m = Top, n = CenterVertically, p = Start, r = End.
package W;

import android.view.Gravity;

public final class c_2 {
    public static final g_2 m = new g_2(Gravity.TOP);
    public static final g_2 n = new g_2(Gravity.CENTER_VERTICAL);
    public static final g_2 p = new g_2(Gravity.START);
    public static final g_2 r = new g_2(Gravity.END);
}
