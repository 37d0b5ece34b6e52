package app.proxy.ui;

import app.proxy.Order;

/**
 * Re-invokes a composable with the arguments captured at construction.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;
    public final Object modifier;
    public final Object label;

    /**
     * In kind 0, label holds the Order and modifier holds the second action. The field names
     * fit only kind 1.
     */
    public ComposeLambda(Order item, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 secondAction, int changed) {
        this.kind = 0;
        this.label = item;
        this.content = action;
        this.modifier = secondAction;
        this.changed = changed;
    }

    public ComposeLambda(int changed, kotlin.jvm.functions.Function0 content, W.p_2 modifier, String label) {
        this.kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Order item = (Order) label;
                kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) modifier;
                K.o_2 composer = (K.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is ignored. The captured changed bits are passed on with bit 1 forced
                // on, through K.b_2.w.
                int updated = K.b_2.w(changed | 1);
                BuyScreen.qrisPayment(item, content, action1, composer, updated);
                break;
            }
            default: {
                String label = (String) this.label;
                W.p_2 modifier = (W.p_2) this.modifier;
                K.o_2 composer = (K.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int updated = K.b_2.w(changed | 1);
                Components.secondaryButton(label, modifier, content, composer, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
