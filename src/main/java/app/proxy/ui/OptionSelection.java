package app.proxy.ui;

import H.J1_2;

import java.util.List;

import app.proxy.ProxyPrefs;

public final class OptionSelection implements S1.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as (second, first), the reverse of the field order.
     */
    public OptionSelection(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 3 keeps prefs in first and the state in second, whereas kind 2 reads prefs from second.
     */
    public OptionSelection(ProxyPrefs prefs, K.Y_2 state) {
        this.kind = 3;
        this.first = prefs;
        this.second = state;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0: {
                K.Y_2 backStack = (K.Y_2) this.second;
                K.Y_2 current = (K.Y_2) this.first;
                Screen target = (Screen) value;
                T1.j_2.e(target, "s");
                Screen home = Screen.HOME;
                // Going HOME replaces the back stack with G1.u_2.d and sets HOME, whatever screen
                // was open.
                if (target == home) {
                    backStack.setValue(G1.u_2.d);
                    current.setValue(home);
                } else {
                    Screen currentScreen = (Screen) current.getValue();
                    // Selecting the screen already shown changes nothing, so repeated taps push
                    // nothing.
                    if (target != currentScreen) {
                        // The screen being left is appended to the back stack before current
                        // changes.
                        backStack.setValue(G1.m_2.x0((List) backStack.getValue(), (Screen) current.getValue()));
                        current.setValue(target);
                    }
                }
                break;
            }
            case 1: {
                d2.t_2 scope = (d2.t_2) this.second;
                J1_2 hostState = (J1_2) this.first;
                String message = (String) value;
                T1.j_2.e(message, "m");
                d2.v_2.p(scope, null, new ReconnectCoroutine(hostState, message, null), 3);
                break;
            }
            case 2: {
                ProxyPrefs prefs = (ProxyPrefs) this.second;
                K.d0_2 rotateState = (K.d0_2) this.first;
                int interval = (Integer) value;
                rotateState.h(interval);
                prefs.prefs.edit().putInt("auto_rotate", interval).apply();
                break;
            }
            case 3: {
                ProxyPrefs prefs = (ProxyPrefs) this.first;
                K.Y_2 bootState = (K.Y_2) this.second;
                Boolean bool = (Boolean) value;
                boolean enabled = bool.booleanValue();
                bootState.setValue(bool);
                prefs.prefs.edit().putBoolean("boot", enabled).apply();
                break;
            }
            default: {
                e2.d_2 handlerContext = (e2.d_2) this.second;
                Y.b_2 callback = (Y.b_2) this.first;
                Throwable cause = (Throwable) value;
                // cause is not read. Whatever it holds, the pending callback is removed from
                // handlerContext.f.
                handlerContext.f.removeCallbacks(callback);
                break;
            }
        }
        F1.n_2 unit = F1.n_2.a;
        return unit;
    }
}
