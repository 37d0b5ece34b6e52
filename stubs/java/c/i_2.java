// androidx.activity stand-in: ActivityResultLauncher; G = launch (a permission name or an Intent).
package c;

import android.content.Intent;

public final class i_2 {
    final activity.ComponentActivity activity;
    final int requestCode;

    public i_2(activity.ComponentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Picks the request by input type, not through a registered contract as the androidx launcher
     * does.
     */
    public void G(Object input) {
        if (input instanceof Intent) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        }
    }
}
