/*
 * Redraws one of two composables from stored arguments: the QRIS payment view for an order when
 * kind is 0, or a secondary button when kind is 1. Both branches set bit 0 of the stored changed
 * value and pass it through K.b_2.w before the call.
 */
package app.proxy.ui;

import app.proxy.Order;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final Object modifier;
    public final Object label;

    /**
     * In kind 0, label holds the Order and modifier holds the second action. The field names
     * fit only kind 1.
     */
    public ComposeLambda(Order order, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, int changed) {
        this.kind = 0;
        this.label = order;
        this.onClick = onSave;
        this.modifier = onCancel;
        this.changed = changed;
    }

    public ComposeLambda(int changed, kotlin.jvm.functions.Function0 onClick, W.p_2 modifier, String label) {
        this.kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final and only the two constructors set it, to 0 or 1, so the default branch is
        // the button case.
        switch (kind) {
            case 0: {
                Order order = (Order) label;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) modifier;
                K.o_2 composer = (K.o_2) composerArg;
                // changed | 1 sets bit 0 before K.b_2.w, so a stored 6 becomes 7, and the button
                // branch does the same. changedArg is never read.
                int updated = K.b_2.w(changed | 1);
                BuyScreen.qrisPayment(order, onClick, onCancel, composer, updated);
                break;
            }
            default: {
                String label = (String) this.label;
                W.p_2 modifier = (W.p_2) this.modifier;
                K.o_2 composer = (K.o_2) composerArg;
                int updated = K.b_2.w(changed | 1);
                Components.secondaryButton(label, modifier, onClick, composer, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
