package app.proxy.ui;

import K.T0_2;

import android.view.ViewParent;


/**
 * kind 0 unwraps a float from a state, 1 returns the ViewParent, 2 passes the activity to
 * androidx.lifecycle.H_2.e, and others register r1.b_2 on the lifecycle from c().
 */
public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final Object source;
    public final int kind;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and converted to float.
                return Float.valueOf(((Number) ((T0_2) this.source).getValue()).floatValue());
            default:
                return (ViewParent) this.source;
        }
    }
}
