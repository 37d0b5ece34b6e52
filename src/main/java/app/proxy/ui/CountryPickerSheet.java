/*
 * Draws the country sheet's content: a title, a muted hint and a lazy list. The list content is a
 * CountryListBuilder that receives the config, country and sheet holders plus prefs and context.
 * The builder is kept across passes and replaced only when its checked inputs change, so the list
 * is not rebuilt on every pass.
 */
package app.proxy.ui;

import app.proxy.ProxyPrefs;

import android.content.Context;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import K.Y_2;

public final class CountryPickerSheet implements Function3 {
    public final Y_2 sheetState;
    public final Context context;
    public final Y_2 configState;
    public final ProxyPrefs prefs;
    public final Y_2 countryState;

    public CountryPickerSheet(Y_2 configState, ProxyPrefs prefs, Context context, Y_2 countryState, Y_2 sheetState) {
        this.configState = configState;
        this.prefs = prefs;
        this.context = context;
        this.countryState = countryState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 sheetScope = (s.u_2) scopeArg;
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Masking changed with 17 and getting 16 means bit 16 is set and bit 1 is clear. Only
        // then, and if composer.z() holds, is composer.P() called and nothing emitted.
        if ((changed & 17) == 16 && composer.z()) {
            composer.P();
        } else {
            W.m_2 baseModifier = W.m_2.a;
            H.d2_2.b("Pilih negara IP", androidx.compose.foundation.layout.a_2.h(baseModifier, 20, 6), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131028);
            Components.mutedText("   Ganti negara = IP baru. WhatsApp lebih stabil bila negara tidak sering diganti.", composer, 6);
            W.p_2 listModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, 8, 0.0f, 13);
            // This must stay paired with composer.p(false) below. The key identifies this group
            // across recompositions.
            composer.U(-1224400529);
            Y_2 configState = this.configState;
            // The builder is rebuilt only when the configState, prefs or context changes.
            // countryState and sheetState are captured but are not part of this check, so a change to
            // those alone reuses the old builder.
            boolean inputsChanged = composer.g(configState) | composer.i(this.prefs) | composer.i(this.context);
            Object remembered = composer.J();
            // A builder is created when an input changed or when J returns the K.k_2.a marker, and
            // that builder is then passed to e0. Otherwise the earlier object is reused.
            if (inputsChanged || remembered == K.k_2.a) {
                remembered = new CountryListBuilder(configState, this.prefs, this.context, this.countryState, this.sheetState);
                composer.e0(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.p(false);
            // LazyColumn gets the list modifier and the builder as its content; the other optional
            // arguments are left null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, null, null, null, false, null, content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
