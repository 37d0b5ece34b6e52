/*
 * Emits the code-entry card: a title, a hint whose wording depends on hasAccess, a text field
 * bound to voucherInput, and one primary button. Each pass normalises the current input to decide
 * whether it is a voucher code, and that result sets both the button label and whether the button
 * is enabled. The button also shows the busy state. Its click handler is a StartRevokeAction over
 * the scope, busy state, voucher flag, prefs, input, context, callbacks and onRestore, rebuilt
 * whenever any keyed value changes.
 */
package app.proxy.ui;

import H.U0_2;
import H.Z1_2;
import H.b1_2;
import H.d2_2;

import K.T0_2;


import app.proxy.ProxyPrefs;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Pattern;

/** Konten kartu “Punya kode?”. */
public final class VoucherCardContent implements kotlin.jvm.functions.Function3 {

    public final T0_2 hasAccess;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final ProxyPrefs prefs;

    public final Context context;

    public final ScreenCallbacks callbacks;

    public final kotlin.jvm.functions.Function0 onRestore;

    public final K.Y_2 voucherInput;

    public final K.Y_2 busy;

    public VoucherCardContent(final K.Y_2 hasAccess, final kotlinx.coroutines.CoroutineScope scope, final ProxyPrefs prefs, final Context context, final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onRestore, final K.Y_2 voucherInput, final K.Y_2 busy) {
        super();
        this.hasAccess = hasAccess;
        this.scope = scope;
        this.prefs = prefs;
        this.context = context;
        this.callbacks = callbacks;
        this.onRestore = onRestore;
        this.voucherInput = voucherInput;
        this.busy = busy;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final s.u_2 cardScope = (s.u_2) scopeArg;
        final K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When changed has neither bit of 6 set, g(cardScope) adds 4 or 2 first. For example, 16
        // with g false gives 18, and 18 & 0x13 = 18, so with z() true only P() runs.
        if (((((changed & 6) == 0) ? changed | (composer.g(cardScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.P();
        } else {
            final J0.k_2 bold = J0.k_2.i;
            d2_2.b("Punya kode?", null, AppColors.colorText, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30006, 0, 0x1ffda);
            Components.mutedText(((Boolean) hasAccess.getValue()).booleanValue() ? "Kode voucher (TES-XXXX-XXXX) akan menambah kuota ke akses sekarang. Kode akses dari HP lain akan menggantikan akses di HP ini." : "Masukkan kode voucher uji (TES-XXXX-XXXX) atau Kode Akses dari pembelian di HP lain.", composer, 0);
            final float spacing = 8;
            final W.m_2 modifierCompanion = W.m_2.a;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
            final K.Y_2 voucherInput = this.voucherInput;
            final String value = (String) voucherInput.getValue();
            final W.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            final y.d_2 shape = y.e_2.a(14);
            final long onSurface = AppColors.colorOnSurface;
            final Z1_2 colors = U0_2.c(AppColors.colorPrimary, onSurface, composer);
            // The input handler has no keys; it is built once, on the first pass when the slot
            // holds K.k_2.a. It therefore relies on voucherInput being the same holder on every
            // call.
            composer.U(5004770);
            Object onValueChange = composer.J();
            final K.T_2 empty = K.k_2.a;
            if (onValueChange == empty) {
                onValueChange = new TextUpdateHandler(voucherInput, 2);
                composer.e0(onValueChange);
            }
            final kotlin.jvm.functions.Function1 onValueChangeFn = (kotlin.jvm.functions.Function1) onValueChange;
            composer.p(false);
            b1_2.a(value, onValueChangeFn, fieldModifier, false, null, SettingsMenuComposables.accessCodeHintComposable, null, null, null, true, 0, 0, shape, colors, composer, 12583344, 12582912, 1965944);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
            // Normalisasi input: huruf besar, hanya A-Z dan 0-9
            final String input = (String) voucherInput.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "s");
            // Example: tes-ab12-cd34 becomes TES-AB12-CD34 and then TESAB12CD34, which has 11
            // characters and starts with TES, so isCode is true. Locale.ROOT keeps case mapping
            // independent of the device language.
            final String upper = input.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            final Pattern pattern = Pattern.compile("[^A-Z0-9]");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            final String cleaned = pattern.matcher(upper).replaceAll("");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
            final int length = cleaned.length();
            boolean enabled = true;
            final boolean isCode;
            // A voucher needs exactly 11 characters after cleanup and the TES prefix; TESAB12CD3
            // (10 characters) or XESAB12CD34 counts as an access code instead.
            if (length == 11 && cleaned.startsWith("TES")) {
                isCode = true;
            } else {
                isCode = false;
            }
            final String buttonLabel = isCode ? "Tukar voucher" : "Pulihkan akses";
            final W.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            // For access codes the check uses the raw input length, counting dashes and spaces, so
            // 19 raw characters leave the button disabled. Voucher codes are always enabled, and
            // the busy state is passed separately.
            if (!isCode && ((String) voucherInput.getValue()).length() < 20) {
                enabled = false;
            }
            final K.Y_2 busyState = this.busy;
            final boolean busy = (Boolean) busyState.getValue();
            composer.U(-1224400529);
            final kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            // Scope, prefs and context are keyed with i, isCode with h, and callbacks and
            // onRestore with g. Any true result rebuilds the handler; busyState and voucherInput
            // are captured without keys.
            boolean invalid = composer.i(coroutineScope) | composer.h(isCode);
            final ProxyPrefs prefs = this.prefs;
            invalid = invalid | composer.i(prefs);
            final Context context = this.context;
            invalid = invalid | composer.i(context);
            final ScreenCallbacks callbacks = this.callbacks;
            invalid = invalid | composer.g(callbacks);
            final kotlin.jvm.functions.Function0 onRestore = this.onRestore;
            invalid = invalid | composer.g(onRestore);
            Object cached = composer.J();
            if (invalid || cached == empty) {
                final StartRevokeAction startRevokeAction = new StartRevokeAction(coroutineScope, busyState, isCode, prefs, voucherInput, context, callbacks, onRestore);
                composer.e0(startRevokeAction);
                cached = startRevokeAction;
            }
            final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
            composer.p(false);
            // The button label, enabled flag, busy flag and cached onClick all come from this
            // pass; label and enabled follow the input as it was read on this pass.
            Components.primaryButton(buttonLabel, buttonModifier, enabled, busy, 0L, 0L, onClick, composer, 48, 48);
        }
        return kotlin.Unit.INSTANCE;
    }
}
