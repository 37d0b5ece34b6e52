/*
 * Eight small mapping callbacks share one Function1, chosen by kind. They cover the pkg of an
 * AppEntry (kinds 0 and 2), an Order's status and ref as a pair, and two kinds that only return
 * Unit. The rest build an AnimatedContent transition whose slide direction follows tab order,
 * produce a random integer, or keep context elements that are a CoroutineDispatcher.
 */
package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.Order;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppEntry it = (AppEntry) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.pkg;
            case 1:
                Order order = (Order) value;
                // A null order gives Pair(null, null) instead of failing.
                return new kotlin.Pair(order != null ? order.status : null, order != null ? order.ref : null);
            case 2:
                // Same result as kind 0, but without the null check on the argument.
                return ((AppEntry) value).pkg;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((f0.d_2) value, "$this$LinearProgressIndicator");
                return unit;
            case 4:
                Boolean granted = (Boolean) value;
                return unit;
            case 5:
                l.n_2 transitionScope = (l.n_2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope, "$this$AnimatedContent");
                // Moving to a later tab slides one way, moving back slides the other way.
                boolean forward = ((MainTab) transitionScope.c()).ordinal() > ((MainTab) transitionScope.b()).ordinal();
                // Enter and exit both slide over a 260 spec. Enter is joined with l.D_2.a over
                // 220, and exit with l.D_2.b over 180.
                m.o0_2 enterSpec = m.e_2.o(260, 6, null);
                DurationLambda enterOffset = new DurationLambda(0, forward);
                B.E slideIn = new B.E(23, enterOffset);
                l.I_2 enter = new l.I_2(new l.V_2(null, new l.T_2(slideIn, enterSpec), null, null, null, 61))
                        .a(l.D_2.a(m.e_2.o(220, 6, null), 2));
                m.o0_2 exitSpec = m.e_2.o(260, 6, null);
                DurationLambda exitOffset = new DurationLambda(1, forward);
                B.E slideOut = new B.E(24, exitOffset);
                l.J_2 exit = new l.J_2(new l.V_2(null, new l.T_2(slideOut, exitSpec), null, null, null, 61))
                        .a(l.D_2.b(m.e_2.o(180, 6, null), 2));
                return new l.x_2(enter, exit);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // 2147483647, the largest int, with no overflow.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            default:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) value;
                // Elements that are not a CoroutineDispatcher map to null.
                if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return (kotlinx.coroutines.CoroutineDispatcher) element;
                }
                return null;
        }
    }
}
