/*
 * Supplies five three-argument content blocks, chosen by kind. Each renders with the composer it
 * is given and the payload captured at construction. Kind 0 shows a five-star rating row, kind 1 a
 * three-choice question, kind 2 a top-bar action leading to SETTINGS, kind 3 an update notice, and
 * any other kind an about text with a link. payload must match the kind: K.d0_2 for 0, a K.Y_2
 * holding a String for 1, ScreenCallbacks for 2, AppConfig for 3 and Context otherwise; a mismatch
 * fails a cast. Click handlers are stored in the composer and reused until their key changes.
 */
package app.proxy.ui;

import H.d2_2;
import H.m1_2;

import K.T0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.proxy.AppConfig;

import java.util.Iterator;

public final class ScreenBlocks implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object payload;

    public ScreenBlocks(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // These values are shared by all branches. modifier is the base modifier W.m_2.a, and
        // empty is K.k_2.a, the value that composer.J() is compared with to tell that nothing has
        // been stored yet.
        W.m_2 modifier = W.m_2.a;
        K.T_2 empty = K.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // Rating card: a row of five stars
                    s.u_2 cardScope = (s.u_2) scopeArg;
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // When changed & 0x11 is exactly 16 and composer.z() returns true, the branch
                    // only calls composer.P() and emits nothing. Every kind repeats this gate
                    // before building its content.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.P();
                    } else {
                        J0.k_2 titleWeight = J0.k_2.i;
                        d2_2.b("Seberapa puas?", null, AppColors.colorText, 0L, titleWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 196614, 0, 131034);
                        W.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 8, 0.0F, 13);
                        s.e_2 arrangement = s.j_2.e;
                        K.d0_2 rating = (K.d0_2) payload;
                        s.O_2 measurePolicy = s.N_2.a(arrangement, W.c_2.m, composer, 6);
                        int compositeKeyHash = composer.P;
                        K.k0_2 localMap = composer.m();
                        W.p_2 materialized = W.a_2.c(composer, rowModifier);
                        u0.z_2 nodeFactory = u0.h_2.b;
                        // The row node is opened with composer.X(). It is created through
                        // nodeFactory when composer.O is set and through composer.h0() otherwise,
                        // and then given its measure policy, locals, key hash and modifier. The
                        // final composer.p(true) closes it, and each composer.U group is closed by
                        // a later composer.p(false), so these pairs must stay matched when
                        // editing.
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        K.b_2.t(composer, u0.h_2.e, measurePolicy);
                        K.b_2.t(composer, u0.h_2.d, localMap);
                        u0.g_2 setHash = u0.h_2.f;
                        // The key hash is written only when the node is new or when the stored
                        // value differs from composer.P.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                            C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        K.b_2.t(composer, u0.h_2.c, materialized);
                        composer.U(1417473365);
                        // IntRange(1, 5) includes both ends, so this loop yields stars 1 through
                        // 5, one text each.
                        Iterator iterator = new kotlin.ranges.IntRange(1, 5).iterator();
                        while (iterator.hasNext()) {
                            int star = ((kotlin.collections.IntIterator) iterator).nextInt();
                            // With rating.g() at 3, stars 1–3 are "★" in colorPrimary and 4–5 are
                            // "☆" in colorTextMuted. A value of 0 or less leaves all five hollow, and
                            // 5 or more fills all.
                            String symbol = star <= rating.g() ? "★" : "☆";
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(38);
                            long color = star <= rating.g() ? AppColors.colorPrimary : AppColors.colorTextMuted;
                            composer.U(-1633490746);
                            // The click action is rebuilt only when star changed or nothing was
                            // stored. rating is not part of this check, so a new payload object
                            // alone does not replace a stored DispatchTask.
                            boolean starChanged = composer.e(star);
                            Object remembered = composer.J();
                            if (starChanged || remembered == empty) {
                                // Each DispatchTask carries its own star number along with the
                                // rating object, so the handler for star 4 is built with 4.
                                remembered = new DispatchTask(star, rating);
                                composer.e0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            d2_2.b(symbol,
                                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(7,
                                    onClick, modifier, null), 4), color, fontSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 3072, 0, 131056);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Question card with three selectable answers
                    s.u_2 cardScope = (s.u_2) scopeArg;
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.P();
                    } else {
                        J0.k_2 titleWeight = J0.k_2.i;
                        d2_2.b("WhatsApp jalan lewat proxy?", null, AppColors.colorText, 0L, titleWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                        // spacing (10) is passed to the row modifier, to y.e_2.a for the option
                        // border shape, and to each label's modifier.
                        W.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        float spacing = 10;
                        W.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing, 0.0F,
                                13);
                        s.g_2 arrangement = new s.g_2(8);
                        T0_2 picked = (K.Y_2) payload;
                        s.O_2 measurePolicy = s.N_2.a(arrangement, W.c_2.m, composer, 6);
                        int compositeKeyHash = composer.P;
                        K.k0_2 localMap = composer.m();
                        W.p_2 materialized = W.a_2.c(composer, rowModifier);
                        u0.z_2 nodeFactory = u0.h_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        K.b_2.t(composer, u0.h_2.e, measurePolicy);
                        K.b_2.t(composer, u0.h_2.d, localMap);
                        u0.g_2 setHash = u0.h_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                            C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        K.b_2.t(composer, u0.h_2.c, materialized);
                        composer.U(-719758986);
                        // Each pair is (stored value, shown label). Only the value is compared
                        // with picked and handed to ActionLambda.
                        for (kotlin.Pair option : kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("ya", "Ya"),
                                new kotlin.Pair("tidak", "Tidak"), new kotlin.Pair("belum", "Belum coba")})) {
                            String value = (String) option.getFirst();
                            String label = (String) option.getSecond();
                            // The option whose value equals picked's current string gets
                            // colorOnPrimary text and a colorPrimary border, and the others get
                            // colorText and colorOutline. Any other string in picked highlights
                            // none.
                            long textColor = kotlin.jvm.internal.Intrinsics.areEqual((String) picked.getValue(), value) ? AppColors.colorOnPrimary
                                    : AppColors.colorText;
                            J0.k_2 labelWeight = J0.k_2.h;
                            if (!(1.0F > 0.0)) {
                                t.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The border color uses the same equality test as the text color, so
                            // the two always switch together. Each option gets
                            // LayoutWeightElement(1.0F, true), so the three options share the row
                            // width equally.
                            W.p_2 optionModifier = androidx.compose.foundation.a_2.b(
                                    new LayoutWeightElement(1.0F, true),
                                    kotlin.jvm.internal.Intrinsics.areEqual((String) picked.getValue(), value) ? AppColors.colorPrimary
                                    : AppColors.colorOutline, y.e_2.a(spacing));
                            composer.U(-1633490746);
                            // The key is only value, like the star handlers above. Each
                            // ActionLambda is built with kind 1, its option value and the picked
                            // holder.
                            boolean valueChanged = composer.g(value);
                            Object remembered = composer.J();
                            if (valueChanged || remembered == empty) {
                                remembered = new ActionLambda(1, value, picked);
                                composer.e0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            d2_2.b(label,
                                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(7,
                                    onClick, optionModifier, null), 0.0F, spacing, 1), textColor, 0L, labelWeight,
                                    null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 196608, 0, 130520);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    s.P_2 rowScope = (s.P_2) scopeArg;
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The payload cast runs before the null check on rowScope and before the skip
                    // gate, so a wrong payload fails even when the block would otherwise skip.
                    ScreenCallbacks callbacks = (ScreenCallbacks) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopBar");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.P();
                    } else {
                        composer.U(5004770);
                        // Rebuilt only when callbacks changed. NavigateAction kind 5 goes to
                        // SETTINGS.
                        boolean callbacksChanged = composer.g(callbacks);
                        Object remembered = composer.J();
                        if (callbacksChanged || remembered == empty) {
                            remembered = new NavigateAction(callbacks, 5);
                            composer.e0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The handler remembered above is the first argument, and the icon content
                        // comes from RemoveAccessComposables.settingsIconComposable.
                        m1_2.d(onClick, null, false, null, RemoveAccessComposables.settingsIconComposable, composer,
                                196608);
                    }
                    return unit;
                }
            case 3:
                {
                    s.u_2 cardScope = (s.u_2) scopeArg;
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.P();
                    } else {
                        AppConfig appConfig = (AppConfig) payload;
                        int minVersion = appConfig.minVersion;
                        String latestName = appConfig.latestName;
                        // Example: minVersion 5 gives the "Wajib update ke versi" text followed by
                        // latestName, while 4 or less gives "Versi baru … tersedia" with
                        // latestName in the middle. Only latestName appears in the text;
                        // minVersion is used only for the choice.
                        d2_2.b(minVersion > 4 ? "Wajib update ke versi ".concat(latestName)
                                : "Versi baru " + latestName + " tersedia", null, AppColors.colorPrimary, 0L,
                                J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // The hint line is static text, and this block adds no click handler of
                        // its own.
                        Components.mutedText("Ketuk untuk mengunduh", composer, 6);
                    }
                    return unit;
                }
            default:
                {
                    s.u_2 cardScope = (s.u_2) scopeArg;
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Context context = (Context) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.P();
                    } else {
                        J0.k_2 titleWeight = J0.k_2.i;
                        d2_2.b("Tentang", null, AppColors.colorText, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 196614, 0, 131034);
                        Components.mutedText("Cyvinor Proxy 1.0.3 · proxy mobile DataImpulse.", composer, 0);
                        float gap = 6;
                        // The same gap of 6 is placed before and after the bullet lines.
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                        Components.mutedText("• Proxy hanya mengganti IP. Tidak menjamin pendaftaran WhatsApp berhasil dan tidak menghindari pembatasan WhatsApp.",
                                composer, 6);
                        Components.mutedText("• Panggilan suara/video WhatsApp memakai UDP yang tidak didukung jalur ini — kemungkinan tidak tersambung saat proxy aktif.",
                                composer, 6);
                        Components.mutedText("• DNS di-resolve di sisi proxy dan IPv6 ditutup supaya IP asli tidak bocor.",
                                composer, 6);
                        Components.mutedText("• Bukan aplikasi resmi WhatsApp/Meta.", composer, 6);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                        long linkColor = AppColors.colorPrimary;
                        // The link text uses colorPrimary at 13 sp, and its remembered handler is
                        // wrapped into the link's modifier below.
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        composer.U(5004770);
                        // The link action (NavigationAction kind 2) is rebuilt only when context
                        // changed or nothing was stored.
                        boolean contextChanged = composer.i(context);
                        Object remembered = composer.J();
                        if (contextChanged || remembered == empty) {
                            remembered = new NavigationAction(context, 2);
                            composer.e0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        d2_2.b("Kebijakan privasi", androidx.compose.foundation.a_2.e(7, onClick, modifier, null),
                                linkColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                                131056);
                    }
                    return unit;
                }
        }
    }
}
