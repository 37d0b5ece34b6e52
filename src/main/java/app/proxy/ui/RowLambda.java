/*
 * Draws one of two composables from stored arguments. Kind 0 shows the payment success view for an
 * Order with its continue action. Kind 1 shows a chip chooser over a list, with the selected index
 * and a choose callback.
 */
package app.proxy.ui;

import java.util.List;

import app.proxy.Order;

public final class RowLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object item;
    public final kotlin.Function block;
    /**
     * For kind 0, index is ORed with 1 and passed through K.b_2.w as the last argument; for kind 1
     * it is the chooser's index argument.
     */
    public final int index;

    public RowLambda(Order item, kotlin.jvm.functions.Function0 block, int index) {
        this.kind = 0;
        this.item = item;
        this.block = block;
        this.index = index;
    }

    /**
     * changed is not stored, and kind 1 always passes K.b_2.w(7) instead.
     */
    public RowLambda(List items, int index, kotlin.jvm.functions.Function1 block, int changed) {
        this.kind = 1;
        this.item = items;
        this.index = index;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Order item = (Order) this.item;
                kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) this.block;
                K.o_2 composer = (K.o_2) composerArg;
                // changedArg is never read in either branch.
                BuyScreen.paymentSuccess(item, onContinue, composer, K.b_2.w(this.index | 1));
                break;
            }
            default: {
                List items = (List) item;
                kotlin.jvm.functions.Function1 onChoose = (kotlin.jvm.functions.Function1) block;
                K.o_2 composer = (K.o_2) composerArg;
                int updated = K.b_2.w(7);
                Components.chipChooser(items, index, onChoose, composer, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
