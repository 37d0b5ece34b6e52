package app.proxy.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyvinor.proxy.vpn.ProxyVpnService;

/**
 * kind 0 sends "rotate" through G1.x_2.Q, 1 opens the system VPN settings, and any other value
 * opens the privacy page in a viewer.
 */
public final class NavigationAction implements S1.a_2 {
    public final int kind;
    public final Context context;

    public NavigationAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        F1.n_2 unit = F1.n_2.a;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                int i = ProxyVpnService.IDLE_CODE;
                G1.x_2.Q(context, "rotate");
                return unit;
            case 1:
                // A failure to open the VPN settings screen goes to G1.x_2.x instead of
                // propagating.
                try {
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                    return unit;
                } catch (Throwable th) {
                    G1.x_2.x(th);
                    return unit;
                }
            default:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privasi")));
                return unit;
        }
    }
}
