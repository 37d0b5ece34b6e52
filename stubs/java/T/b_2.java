// Compose/androidx stand-in: j = checkSelfPermission, G = system bar insets, O = windowInsetsPadding.
package T;

import android.content.Context;

public final class b_2 {
    public static int j(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Object G(K.o_2 composer) {
        return null;
    }

    public static W.p_2 O(W.p_2 modifier, Object insets) {
        return modifier;
    }
}
