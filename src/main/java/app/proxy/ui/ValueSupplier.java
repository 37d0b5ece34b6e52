package app.proxy.ui;

import K.T0_2;

import android.view.ViewParent;

import com.cyvinor.proxy.ui.MainActivity;

/**
 * kind 0 unwraps a float from a state, 1 returns the ViewParent, 2 passes the activity to
 * androidx.lifecycle.H_2.e, and others register r1.b_2 on the lifecycle from c().
 */
public final class ValueSupplier implements S1.a_2 {
    public final Object source;
    public final int kind;

    public ValueSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and converted to float.
                return Float.valueOf(((Number) ((T0_2) this.source).getValue()).floatValue());
            case 1:
                return (ViewParent) this.source;
            case 2:
                return androidx.lifecycle.H_2.e((MainActivity) this.source);
            default:
                Object obj = this.source;
                ((androidx.lifecycle.t_2) obj).c().a(new r1.b_2(0, obj));
                return F1.n_2.a;
        }
    }
}
