/*
 * Supplies seven fixed slot lambdas for the settings UI through one class, with kind picking the
 * branch. The branches are a 30-unit item, an empty row slot, the Batal and Lepas text-button
 * labels, and three cards that each pair a heading in colorText with a muted description. Each
 * branch casts the scope to the type its receiver check names and emits only when the shared skip
 * test fails.
 */
package app.proxy.ui;

import H.d2_2;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    /**
     * The seven shared instances cover kinds 0 to 6. The public constructor also accepts other
     * values, and any kind outside 0 to 5 renders the default card branch.
     */
    public static final SettingsContent spacerItem = new SettingsContent(0);
    public static final SettingsContent emptyContent = new SettingsContent(1);
    public static final SettingsContent cancelButton = new SettingsContent(2);
    public static final SettingsContent releaseButton = new SettingsContent(3);
    public static final SettingsContent vpnCard = new SettingsContent(4);
    public static final SettingsContent feedbackCard = new SettingsContent(5);
    public static final SettingsContent supportCard = new SettingsContent(6);

    public SettingsContent(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // Cast to u.c_2 here; kinds 1 to 3 expect s.P_2 and the card kinds expect s.u_2,
                // so an instance given the wrong scope throws ClassCastException.
                u.c_2 itemScope = (u.c_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This condition is the inverse of the skip test in QuotaCardContent. Content is
                // emitted unless bit 0x10 is set, bit 0x01 is clear and composer.z() is true.
                if ((changed & 0x11) != 16 || !composer.z()) {
                    // W.m_2.a goes through c_2.d with this value and then to s.c_2.a; no other
                    // element is emitted.
                    float height = 30;
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(W.m_2.a, height));
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                s.P_2 rowScope = (s.P_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "<this>");
                // Both outcomes leave the slot empty: when the test fails nothing is emitted, and
                // otherwise only composer.P() runs.
                if ((changed & 0x11) != 16 || !composer.z()) {
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                s.P_2 rowScope = (s.P_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) != 16 || !composer.z()) {
                    // Uses default colour, size and weight (0L and nulls), so this call differs
                    // from the Lepas call only in text and colour.
                    d2_2.b("Batal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                s.P_2 rowScope = (s.P_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) != 16 || !composer.z()) {
                    // Same call shape as the Batal label, but with AppColors.colorDanger passed as
                    // the colour.
                    d2_2.b("Lepas", null, AppColors.colorDanger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) != 16 || !composer.z()) {
                    // All three card kinds share this layout: a heading with weight J0.k_2.i in
                    // colorText, then a muted description with flags 6.
                    J0.k_2 fontWeight = J0.k_2.i;
                    d2_2.b("Always-on VPN & Kill switch", null, AppColors.colorText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // The description is one fixed string, and this card content attaches no click
                    // handling.
                    Components.mutedText("Buka Pengaturan VPN Android → ikon ⚙ di Cyvinor Proxy → aktifkan \"VPN selalu aktif\" dan \"Blokir koneksi tanpa VPN\". Dengan ini IP asli tidak akan bocor walau aplikasi tertutup.", composer, 6);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) != 16 || !composer.z()) {
                    J0.k_2 fontWeight = J0.k_2.i;
                    d2_2.b("Kirim masukan", null, AppColors.colorText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    Components.mutedText("Laporkan berhasil/gagal, bug, atau saran fitur", composer, 6);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 6 (supportCard) and for any value not matched above, such as 7 or
            // -1.
            default: {
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) != 16 || !composer.z()) {
                    J0.k_2 fontWeight = J0.k_2.i;
                    d2_2.b("Hubungi CS", null, AppColors.colorText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    Components.mutedText("Kendala pembayaran atau koneksi", composer, 6);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
