package app.proxy.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


/**
 * kind 0 sends "rotate" through sendVpnCommand, 1 opens the system VPN settings, and any other value
 * opens the privacy page in a viewer.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public NavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                util.AppHelpersKt.sendVpnCommand(context, "rotate");
                return unit;
            case 1:
                // A failure to open the VPN settings screen goes to createFailure instead of
                // propagating.
                try {
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                    return unit;
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                    return unit;
                }
            default:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privasi")));
                return unit;
        }
    }
}
