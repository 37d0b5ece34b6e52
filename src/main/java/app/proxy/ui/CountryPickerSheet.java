package app.proxy.ui;

import app.proxy.ProxyPrefs;

import android.content.Context;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import K.Y_2;

/**
 * Content of the country picker bottom sheet: a title, a note, and the list built by
 * CountryListBuilder.
 */
public final class CountryPickerSheet implements Function3 {
    public final Y_2 $connected$delegate;
    public final Context $context;
    public final Y_2 $country$delegate;
    public final ProxyPrefs $repository;
    public final Y_2 $selected$delegate;

    public CountryPickerSheet(Y_2 mutableState, ProxyPrefs proxyPrefs, Context context, Y_2 mutableState2, Y_2 mutableState3) {
        this.$country$delegate = mutableState;
        this.$repository = proxyPrefs;
        this.$context = context;
        this.$selected$delegate = mutableState2;
        this.$connected$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.u_2 sheetScope = (s.u_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The body is skipped only when bit 0 of the flags is clear, bit 4 (value 16) is set, and
        // the composer allows skipping. With 17 the mask gives 17 and the body runs; with 16 it
        // may skip.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.P();
        } else {
            W.m_2 baseModifier = W.m_2.a;
            H.d2_2.b("Pilih negara IP", androidx.compose.foundation.layout.a_2.h(baseModifier, 20, 6), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131028);
            Components.mutedText("   Ganti negara = IP baru. WhatsApp lebih stabil bila negara tidak sering diganti.", composer, 6);
            W.p_2 listModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, 8, 0.0f, 13);
            // This must stay paired with composer.p(false) below. The key identifies this group
            // across recompositions.
            composer.U(-1224400529);
            Y_2 mutableState = this.$country$delegate;
            // The builder is rebuilt only when the country state, repository or context changes.
            // selected and connected are captured but are not part of this check, so a change to
            // those alone reuses the old builder.
            boolean changed = composer.g(mutableState) | composer.i(this.$repository) | composer.i(this.$context);
            Object remembered = composer.J();
            // Empty means nothing has been remembered yet, which is the case on first composition.
            if (changed || remembered == K.k_2.a) {
                remembered = new CountryListBuilder(mutableState, this.$repository, this.$context, this.$selected$delegate, this.$connected$delegate);
                composer.e0(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.p(false);
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, null, null, null, false, null, content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
