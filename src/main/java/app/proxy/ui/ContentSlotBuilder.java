/*
 * Serves two slot lambdas from one class, picked by kind. Kind 0 builds a column node and runs the
 * stored S.d_2 content inside it. Any other kind builds a text button with
 * SettingsMenuComposables.cancelButtonComposable as its content; its click action is a
 * BooleanSetter built on the stored K.Y_2 holder and cached in the composer slot.
 */
package app.proxy.ui;

import H.m1_2;

public final class ContentSlotBuilder implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The type depends on kind: state is cast to S.d_2 for kind 0 and to K.Y_2 otherwise, so a
     * mismatched pair throws ClassCastException on invoke.
     */
    public final Object state;

    public ContentSlotBuilder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                K.o_2 composer = (K.o_2) composerArg;
                // Nothing is emitted only when the low two bits of changedArg equal 2 and
                // composer.z() is true. For example, 2 or 6 may skip, but 3 or 7 never do.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                    composer.P();
                } else {
                    float paddingDp = 16;
                    W.p_2 padded = androidx.compose.foundation.layout.a_2.g(W.m_2.a, paddingDp);
                    S.d_2 builder = (S.d_2) this.state;
                    s.t_2 columnPolicy = s.s_2.a(s.j_2.c, W.c_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.k0_2 locals = composer.m();
                    W.p_2 composed = W.a_2.c(composer, padded);
                    u0.z_2 nodeFactory = u0.h_2.b;
                    composer.X();
                    // composer.O chooses composer.l(nodeFactory) over composer.h0() for this node,
                    // and a true O also forces the key-hash write below.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, columnPolicy);
                    K.b_2.t(composer, u0.h_2.d, locals);
                    u0.g_2 setKeyHash = u0.h_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                        C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    K.b_2.t(composer, u0.h_2.c, composed);
                    Integer changedFlags = 6;
                    builder.invoke(s.u_2.a, composer, changedFlags);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                K.o_2 composer = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                    composer.P();
                } else {
                    composer.U(5004770);
                    K.Y_2 holder = (K.Y_2) this.state;
                    Object slot = composer.J();
                    // A BooleanSetter(holder, 7) is created only while the slot holds the K.k_2.a
                    // sentinel, then stored with e0, so later runs reuse the same instance instead
                    // of allocating one each time.
                    if (slot == K.k_2.a) {
                        slot = new BooleanSetter(holder, 7);
                        composer.e0(slot);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) slot;
                    composer.p(false);
                    m1_2.g(onClick, null, false, null, null, null, SettingsMenuComposables.cancelButtonComposable, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
