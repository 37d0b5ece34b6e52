/*
 * Runs one of five click actions chosen by kind, reading target and arg as the types that branch
 * needs and always returning Unit. Kind 0 runs a wrapped action only when the order held in a
 * state is absent or paid, and otherwise clears that state. Kind 1 stores a picked string in a
 * state. Kinds 2 and 3 open a url through a VIEW intent. Any other kind hides a dialog, sends
 * disconnect, removes the stored code and secret, and then calls clearAccess.
 */
package app.proxy.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.cyvinor.proxy.App;

import app.proxy.ProxyRepository;
import app.proxy.AppConfig;
import app.proxy.ProxyPrefs;
import app.proxy.Order;

/**
 * kind selects the branch in invoke, and target and arg are untyped, so a kind paired with the
 * wrong objects fails with ClassCastException when invoke runs, not when the object is built.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                K.Y_2 orderState = (K.Y_2) arg;
                Order order = (Order) orderState.getValue();
                // An order whose status is anything other than "paid" does not run the action; the
                // state is set to null instead, so an order with status "pending" clears it.
                // status must be non-null whenever order is.
                if (order == null || order.status.equals("paid")) {
                    action.invoke();
                } else {
                    orderState.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String pickedValue = (String) target;
                ((K.Y_2) arg).setValue(pickedValue);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) target;
                AppConfig config = (AppConfig) arg;
                // Unlike kind 3, this branch lets any failure to start the activity reach the
                // caller.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(config.downloadUrl)));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) target;
                String url = (String) arg;
                // Any Throwable from starting the activity, such as no app handling the url, goes
                // to createFailure instead of propagating.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Context context = (Context) target;
                K.Y_2 dialogState = (K.Y_2) arg;
                // The dialog flag is cleared first, and disconnect goes out before the code and
                // secret keys are removed from prefs.
                dialogState.setValue(Boolean.FALSE);
                util.AppHelpersKt.sendVpnCommand(context, "disconnect");
                ProxyPrefs settings = App.settings;
                ProxyRepository repository = util.AppHelpersKt.getRepo();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.remove("code").remove("secret");
                editor.apply();
                // The access info and the connected flag are reset only after the stored keys are gone.
                repository.clearAccess();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
