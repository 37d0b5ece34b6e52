package app.proxy.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.cyvinor.proxy.App;
import com.cyvinor.proxy.vpn.ProxyVpnService;

import proxy.AccountRepository;
import proxy.LinkItem;
import app.proxy.ProxyPrefs;
import proxy.ServerInfo;

public final class ActionLambda implements S1.a_2 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        F1.n_2 unit = F1.n_2.a;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                S1.a_2 action = (S1.a_2) target;
                K.Y_2 serverState = (K.Y_2) arg;
                ServerInfo server = (ServerInfo) serverState.getValue();
                // action runs when no server is chosen or its tier is exactly "paid". Any other
                // tier only clears the chosen server.
                if (server == null || server.tier.equals("paid")) {
                    action.a();
                } else {
                    serverState.setValue(null);
                }
                return unit;
            }
            case 1: {
                String remoteIp = (String) target;
                ((K.Y_2) arg).setValue(remoteIp);
                return unit;
            }
            case 2: {
                Context context = (Context) target;
                LinkItem link = (LinkItem) arg;
                // Unlike kind 3, a failure to start this activity is not caught and reaches the
                // caller.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
                return unit;
            }
            case 3: {
                Context context = (Context) target;
                String url = (String) arg;
                // Any Throwable from starting the activity, such as no app handling the url, goes
                // to G1.x_2.x instead of propagating.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    G1.x_2.x(th);
                }
                return unit;
            }
            default: {
                Context context = (Context) target;
                K.Y_2 dialogState = (K.Y_2) arg;
                // The dialog closes first, then "disconnect" is sent, then the stored code and
                // secret are removed.
                dialogState.setValue(Boolean.FALSE);
                int idleCode = ProxyVpnService.IDLE_CODE;
                G1.x_2.Q(context, "disconnect");
                ProxyPrefs settings = App.settings;
                AccountRepository repository = G1.x_2.B();
                SharedPreferences.Editor edit = repository.storage.prefs.edit();
                edit.remove("code").remove("secret");
                // apply updates the in-memory prefs at once and writes to disk asynchronously.
                edit.apply();
                // infoFlow and connectedFlow are reset only after the stored keys are gone.
                repository.infoFlow.h(null);
                repository.connectedFlow.j(null, Boolean.FALSE);
                return unit;
            }
        }
    }
}
