package app.proxy.ui;

import app.proxy.ProxyPrefs;
import app.ui.ComposeHelpersKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;

import foundation.RectUtils;
import functions.ContentFunction3;
import functions.Function1;
import helpers.ProxyApi;
import jvm.Intrinsics;
import lang.Unit;
import layout.SheetScope;
import material.AppText;
import modifier.BaseModifier;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import text.TextWeight;

/**
 * Content of the country picker bottom sheet: a title, a note, and the list built by
 * CountryListBuilder.
 */
public final class CountryPickerSheet implements ContentFunction3 {
    public final MutableState $connected$delegate;
    public final Context $context;
    public final MutableState $country$delegate;
    public final ProxyPrefs $repository;
    public final MutableState $selected$delegate;

    public CountryPickerSheet(MutableState mutableState, ProxyPrefs proxyPrefs, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.$country$delegate = mutableState;
        this.$repository = proxyPrefs;
        this.$context = context;
        this.$selected$delegate = mutableState2;
        this.$connected$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetScope sheetScope = (SheetScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The body is skipped only when bit 0 of the flags is clear, bit 4 (value 16) is set, and
        // the composer allows skipping. With 17 the mask gives 17 and the body runs; with 16 it
        // may skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            AppText.text("Pilih negara IP", PaddingKt.padding(baseModifier, 20, 6), 0L, ComposeHelpersKt.sp(18), TextWeight.title, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131028);
            ProxyApi.note("   Ganti negara = IP baru. WhatsApp lebih stabil bila negara tidak sering diganti.", composer, 6);
            Modifier listModifier = PaddingKt.padding$default(baseModifier, 0.0f, 8, 0.0f, 13);
            // This must stay paired with composer.end(false) below. The key identifies this group
            // across recompositions.
            composer.startReplaceGroup(-1224400529);
            MutableState mutableState = this.$country$delegate;
            // The builder is rebuilt only when the country state, repository or context changes.
            // selected and connected are captured but are not part of this check, so a change to
            // those alone reuses the old builder.
            boolean changed = composer.changed(mutableState) | composer.changedInstance(this.$repository) | composer.changedInstance(this.$context);
            Object remembered = composer.rememberedValue();
            // Empty means nothing has been remembered yet, which is the case on first composition.
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new CountryListBuilder(mutableState, this.$repository, this.$context, this.$selected$delegate, this.$connected$delegate);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.end(false);
            RectUtils.modalBottomSheet(listModifier, null, null, null, null, null, false, null, content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
