/*
 * Draws the body of the access-code card and is called with the card scope, the composer and an
 * integer of changed flags. It reads the current Access from ProxyPrefs on each call. The code is
 * shown only when visibleState is true and an Access exists; otherwise a single muted line says
 * there is no access. The code can be masked or shown, toggled by tapping it or by the side
 * button, copied through AccessActions, and released by setting revokedState to true. Every change
 * goes through small Function0 objects that write into the holders passed to the constructor.
 */
package app.proxy.ui;

import H.d2_2;

import K.T0_2;
import K.Y_2;

import android.content.Context;

import app.proxy.Access;
import app.proxy.ProxyPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccessCodeCard implements Function3 {
    public final ProxyPrefs accountSource;
    /**
     * Read as a Boolean. Only its true value, together with a non-null Access, opens the detailed
     * branch.
     */
    public final T0_2 visibleState;
    /**
     * A Boolean whose value picks between the full secret and the masked form; both toggles flip
     * it.
     */
    public final Y_2 showCodeState;
    public final Context context;
    public final ScreenCallbacks actions;
    public final Y_2 revokedState;

    public AccessCodeCard(ProxyPrefs accountSource, Y_2 visibleState, Y_2 showCodeState, Context context, ScreenCallbacks actions, Y_2 revokedState) {
        this.accountSource = accountSource;
        this.visibleState = visibleState;
        this.showCodeState = showCodeState;
        this.context = context;
        this.actions = actions;
        this.revokedState = revokedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String shownCode;
        s.u_2 cardScope = (s.u_2) scopeArg;
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When this condition holds, nothing below runs, so no text or button is emitted on that
        // call.
        if ((changed & 17) == 16 && composer.z()) {
            composer.P();
        } else {
            J0.k_2 titleWeight = J0.k_2.i;
            d2_2.b("Kode Akses", null, AppColors.colorText, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            // The Access is fetched on each call rather than stored, so a cleared Access falls
            // through to the empty-state text on the next draw.
            Access access = this.accountSource.getAccess();
            if (((Boolean) this.visibleState.getValue()).booleanValue() && access != null) {
                String code = access.code;
                composer.U(1215450433);
                Components.mutedText("Simpan kode ini. Dipakai untuk memulihkan akses saat ganti HP atau instal ulang. Jangan dibagikan — siapa pun yang memegangnya bisa memakai kuota Anda.", composer, 6);
                float gap = 8;
                W.m_2 modifier = W.m_2.a;
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                Y_2 showCodeState = this.showCodeState;
                // Showing joins code and secret. Hiding keeps the code and replaces the secret
                // with 20 bullets, so AB12 becomes AB12- followed by 20 bullets, whatever the
                // secret's real length.
                if (((Boolean) showCodeState.getValue()).booleanValue()) {
                    shownCode = code + "-" + access.secret;
                } else {
                    shownCode = code + "-" + kotlin.text.StringsKt.repeat("•", 20);
                }
                long codeColor = AppColors.colorPrimary;
                long codeSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                W.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                long outlineColor = AppColors.colorOutline;
                float radius = 12;
                W.p_2 codeBackground = androidx.compose.foundation.a_2.b(fullWidth, outlineColor, y.e_2.a(radius));
                composer.U(5004770);
                Object rememberedToggle = composer.J();
                K.T_2 empty = K.k_2.a;
                // The setter is built only when the read-back value equals the empty marker;
                // otherwise the value read back is reused instead of allocating a new one.
                if (rememberedToggle == empty) {
                    // Action 4 flips the show flag, so tapping the code text switches between the
                    // full and masked forms.
                    rememberedToggle = new BooleanSetter(showCodeState, 4);
                    composer.e0(rememberedToggle);
                }
                Function0 toggleCode = (Function0) rememberedToggle;
                composer.p(false);
                d2_2.b(shownCode, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(7, toggleCode, codeBackground, null), radius), codeColor, codeSize, null, J0.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130992);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                // Row node holding the show/hide and copy buttons
                s.O_2 rowPolicy = s.N_2.a(new s.g_2(10), W.c_2.m, composer, 6);
                int compositeKeyHash = composer.P;
                K.k0_2 localMap = composer.m();
                W.p_2 rowModifier = W.a_2.c(composer, modifier);
                u0.z_2 nodeFactory = u0.h_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                K.b_2.t(composer, u0.h_2.e, rowPolicy);
                K.b_2.t(composer, u0.h_2.d, localMap);
                u0.g_2 setCompoundKey = u0.h_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                    C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setCompoundKey);
                }
                K.b_2.t(composer, u0.h_2.c, rowModifier);
                // The label names the next state: a shown code offers hiding, and a masked code
                // offers showing.
                String toggleLabel = ((Boolean) showCodeState.getValue()).booleanValue() ? "Sembunyikan" : "Tampilkan";
                W.p_2 toggleModifier = s.P_2.a();
                composer.U(5004770);
                Object rememberedToggle2 = composer.J();
                if (rememberedToggle2 == empty) {
                    // Action 5 is the same flip as action 4, so the button and a tap on the code
                    // behave the same way.
                    rememberedToggle2 = new BooleanSetter(showCodeState, 5);
                    composer.e0(rememberedToggle2);
                }
                Function0 toggleButton = (Function0) rememberedToggle2;
                composer.p(false);
                Components.secondaryButton(toggleLabel, toggleModifier, toggleButton, composer, 384);
                W.p_2 copyModifier = s.P_2.a();
                composer.U(-1746271574);
                Context context = this.context;
                // Unlike the setters above, the copy action is rebuilt whenever the context, the
                // access or the callbacks change, so it copies the current Access.
                boolean contextOrAccessChanged = composer.i(context) | composer.g(access);
                ScreenCallbacks screenCallbacks = this.actions;
                boolean copyInputsChanged = contextOrAccessChanged | composer.g(screenCallbacks);
                Object rememberedValue = composer.J();
                if (copyInputsChanged || rememberedValue == empty) {
                    // Kind 2 falls into the default branch of AccessActions.invoke(), which is the
                    // clipboard copy.
                    rememberedValue = new AccessActions(context, access, screenCallbacks, 2);
                    composer.e0(rememberedValue);
                }
                Function0 copyAction = (Function0) rememberedValue;
                composer.p(false);
                Components.secondaryButton("Salin", copyModifier, copyAction, composer, 6);
                composer.p(true);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                long dangerColor = AppColors.colorDanger;
                long releaseSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                composer.U(5004770);
                Object rememberedRelease = composer.J();
                if (rememberedRelease == empty) {
                    // Action 6 sets revokedState to true. This card only raises the flag and
                    // leaves acting on it to whatever reads that holder.
                    rememberedRelease = new BooleanSetter(this.revokedState, 6);
                    composer.e0(rememberedRelease);
                }
                Function0 releaseAction = (Function0) rememberedRelease;
                composer.p(false);
                d2_2.b("Lepas akses dari HP ini", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(7, releaseAction, modifier, null), 0.0f, 6, 1), dangerColor, releaseSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                composer.p(false);
            } else {
                composer.U(1216970363);
                Components.mutedText("Belum ada akses di HP ini.", composer, 6);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
