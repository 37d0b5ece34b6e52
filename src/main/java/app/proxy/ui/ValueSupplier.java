package app.proxy.ui;

import K.T0_2;

import android.view.ViewParent;


/**
 * kind 0 unwraps a float from a state; any other kind returns the ViewParent.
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
