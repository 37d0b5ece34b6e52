/*
 * Builds the per-index content of two lists from an ArrayList read at the incoming index. Kind 0
 * draws an app row whose checked flag depends on the proxy mode and two package sets. Kind 1 draws
 * a clickable country row showing a flag, the name, and a check mark for the selected code. Both
 * branches fold scope and index change flags into the changed bits and call composer.P() instead
 * of drawing when composer.M returns false. Each row's click action is read back through
 * composer.J and replaced through e0 only when a change is reported or J returns K.k_2.a.
 */
package app.proxy.ui;

import H.d2_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Set;

import app.proxy.AppEntry;
import app.proxy.Country;
import app.proxy.ProxyMode;
import app.proxy.ProxyPrefs;

public final class ServerListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final ArrayList items;
    public final K.Y_2 selected;
    public final K.Y_2 allSelected;
    /**
     * The meaning of the fields depends on kind. For kind 0, selected holds the ProxyMode state,
     * allSelected a package set, and state and context two more K.Y_2 states. For kind 1, selected
     * holds the selected code, allSelected a dialog flag, state the ProxyPrefs and context the
     * Context.
     */
    public final Object state;
    public final Object context;

    public ServerListLambda(ArrayList items, K.Y_2 selected, K.Y_2 allSelected, K.Y_2 state, K.Y_2 context) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.selected = selected;
        this.allSelected = allSelected;
        this.state = state;
        this.context = context;
    }

    public ServerListLambda(ArrayList items, ProxyPrefs prefs, Context context, K.Y_2 selectedCode, K.Y_2 showDialog) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.state = prefs;
        this.context = context;
        this.selected = selectedCode;
        this.allSelected = showDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        K.T_2 empty = K.k_2.a;
        ArrayList items = this.items;
        int scopeChangedBit = 4;
        boolean checked = true;
        Object context = this.context;
        Object state = this.state;
        switch (kind) {
            case 0: {
                u.c_2 scope = (u.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Mask 6 covers the two scope bits; when neither is set, g decides between 4 and
                // 2. Mask 48 does the same for index, using 32 or 16 from e.
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? scopeChangedBit : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // M receives bit 0 of changed and whether changed & 147 differs from 146. A value
                // of 146 gives (0, false), and when M returns false only P() runs and nothing is
                // drawn.
                if (!composer.M(changed & 1, (changed & 147) != 146)) {
                    composer.P();
                } else {
                    AppEntry entry = (AppEntry) items.get(index);
                    composer.U(-1548809391);
                    K.Y_2 modeState = selected;
                    // In FULL mode an app is checked unless its pkg is in allSelected. In any
                    // other mode it is checked only if its pkg is in the set held by state, so
                    // FULL with the pkg in allSelected gives false.
                    if (((ProxyMode) modeState.getValue()) == ProxyMode.FULL) {
                        if (((Set) allSelected.getValue()).contains(entry.pkg)) {
                            checked = false;
                        }
                    } else {
                        checked = ((Set) ((K.Y_2) state).getValue()).contains(entry.pkg);
                    }
                    composer.U(-1224400529);
                    boolean changedState = composer.h(checked) | composer.i(entry);
                    Object rememberedValue = composer.J();
                    // The click handler is rebuilt only when checked or entry changed or the slot
                    // still holds the empty marker. Otherwise each row keeps its
                    // AppSelectionAction across redraws.
                    if (changedState || rememberedValue == empty) {
                        // context is cast to K.Y_2 here because kind 0 stores a state in that
                        // field; the action receives checked, the entry and all four states.
                        rememberedValue = new AppSelectionAction(checked, entry, (K.Y_2) context, modeState, allSelected, (K.Y_2) state);
                        composer.e0(rememberedValue);
                    }
                    composer.p(false);
                    AppsScreen.appRow(entry, checked, (kotlin.jvm.functions.Function0) rememberedValue, composer, 8);
                    composer.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ProxyPrefs prefs = (ProxyPrefs) state;
                u.c_2 scope = (u.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? scopeChangedBit : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if (!composer.M(changed & 1, (changed & 147) != 146)) {
                    composer.P();
                } else {
                    Country country = (Country) items.get(index);
                    composer.U(161631029);
                    // fillWidth starts the row's modifier chain; a_2.e adds the cached
                    // SetCountryAction as the click action, and h adds the values 20 and 12.
                    W.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f);
                    composer.U(-1224400529);
                    // A change in any of country, prefs or context replaces the
                    // SetCountryAction.
                    boolean changedState = composer.g(country) | composer.i(prefs) | composer.i((Context) context);
                    Object rememberedValue = composer.J();
                    if (changedState || rememberedValue == empty) {
                        // SetCountryAction receives the country, prefs and context, plus the
                        // selected-code state and the dialog state held in selected and
                        // allSelected.
                        rememberedValue = new SetCountryAction(country, prefs, (Context) context, selected, allSelected);
                        composer.e0(rememberedValue);
                    }
                    composer.p(false);
                    W.p_2 clickable = androidx.compose.foundation.a_2.e(7, (kotlin.jvm.functions.Function0) rememberedValue, fillWidth, null);
                    W.p_2 padded = androidx.compose.foundation.layout.a_2.h(clickable, 20, 12);
                    W.g_2 alignment = W.c_2.n;
                    s.O_2 measurePolicy = s.N_2.a(s.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    K.k0_2 localMap = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, padded);
                    u0.z_2 factory = u0.h_2.b;
                    composer.X();
                    // composer.O chooses between l(factory) and h0(), and the same flag also
                    // forces the hash step below.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }

                    K.b_2.t(composer, u0.h_2.e, measurePolicy);
                    K.b_2.t(composer, u0.h_2.d, localMap);
                    u0.g_2 setHash = u0.h_2.f;
                    // The hash step runs when O is set or when the value from J() differs from
                    // compositeKeyHash.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                        C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }

                    K.b_2.t(composer, u0.h_2.c, materialized);
                    // The flag text is Formatters.flagEmoji of the country code at 22 sp, placed
                    // before the spacer of 14.
                    d2_2.b(Formatters.flagEmoji(country.code), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(14));
                    String name = country.name;
                    if (!(1.0f > 0.0)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill true gives the name the row width left after the
                    // flag, the spacer and any check mark.
                    d2_2.b(name, new LayoutWeightElement(1.0f, true), AppColors.colorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                    composer.U(1286116088);
                    // The check mark appears only for the country whose code equals the
                    // selected-code value; a null selected value never matches, because equals is
                    // called on country.code.
                    if (country.code.equals((String) selected.getValue())) {
                        d2_2.b("✓", null, AppColors.colorPrimary, 0L, J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
