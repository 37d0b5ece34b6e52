package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.Order;

/**
 * Stateless helpers selected by kind: list keys, pair extraction, no-op callbacks, the tab
 * transition, a random id and a type filter.
 */
public final class MappingFunction implements S1.c_2 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        F1.n_2 unit = F1.n_2.a;
        switch (this.kind) {
            case 0:
                AppEntry it = (AppEntry) obj;
                T1.j_2.e(it, "it");
                return it.pkg;
            case 1:
                Order order = (Order) obj;
                // A null order yields a pair of two nulls instead of throwing.
                return new F1.h_2(order != null ? order.status : null, order != null ? order.ref : null);
            case 2:
                return ((AppEntry) obj).pkg;
            case 3:
                T1.j_2.e((f0.d_2) obj, "$this$LinearProgressIndicator");
                return unit;
            case 4:
                Boolean flag = (Boolean) obj;
                flag.getClass();
                return unit;
            case 5:
                l.n_2 AnimatedContent = (l.n_2) obj;
                T1.j_2.e(AnimatedContent, "$this$AnimatedContent");
                // Moving to a later tab slides one way, moving back slides the other way.
                boolean forward = ((MainTab) AnimatedContent.c()).ordinal() > ((MainTab) AnimatedContent.b()).ordinal();
                m.o0_2 enterSpec = m.e_2.o(260, 6, null);
                // Enter and exit offsets both get forward, so the direction of the two slides
                // always matches.
                DurationLambda enterOffset = new DurationLambda(0, forward);
                m.p0_2 enterDefaults = l.D_2.a;
                B.E slideIn = new B.E(23, enterOffset);
                l.I_2 enter = new l.I_2(new l.V_2(null, new l.T_2(slideIn, enterSpec), null, null, null, 61))
                        .a(l.D_2.a(m.e_2.o(220, 6, null), 2));
                m.o0_2 exitSpec = m.e_2.o(260, 6, null);
                DurationLambda exitOffset = new DurationLambda(1, forward);
                B.E slideOut = new B.E(24, exitOffset);
                l.J_2 exit = new l.J_2(new l.V_2(null, new l.T_2(slideOut, exitSpec), null, null, null, 61))
                        .a(l.D_2.b(m.e_2.o(180, 6, null), 2));
                int animationDefault = androidx.compose.animation.a_2.b;
                return new l.x_2(enter, exit);
            case 6:
                T1.j_2.e(obj, "it");
                W1.e_2.d.getClass();
                // nextInt(2147418112) gives 0..2147418111, and adding 65536 gives
                // 65536..2147483647. The result is therefore never below 65536 and never overflows
                // int.
                return Integer.valueOf(W1.e_2.e.a().nextInt(2147418112) + 65536);
            default:
                J1.f_2 element = (J1.f_2) obj;
                // Elements of any other type map to null.
                if (element instanceof d2.p_2) {
                    return (d2.p_2) element;
                }
                return null;
        }
    }
}
