/*
 * Nine composable bodies share one Function2 class, and the kind fixed at construction picks which
 * branch of invoke runs. Every branch reads the first argument as the composer and the second as a
 * Number of change flags. If the low two bits of the flags equal 2 and z() returns true, the
 * branch calls P() and draws nothing. Otherwise it draws a fixed string, draws a vector icon built
 * on first use and then cached, calls a MainScreen entry point, or, in the default branch, draws
 * the main screen under a provided text colour. Holder classes such as DevicesComposables pass the
 * shared instances into S.d_2 constructors.
 */
package app.proxy.ui;

import H.d2_2;

import java.util.ArrayList;

/** Several small composable bodies in one class; {@link #kind} picks the one an instance draws. */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instances, one per kind from 0 to 8. The field name tells which branch of invoke each
     * instance draws.
     */
    public static final ScreenLambda CariAplikasiDialog = new ScreenLambda(0);
    public static final ScreenLambda BackArrowIcon = new ScreenLambda(1);
    public static final ScreenLambda FeedbackText = new ScreenLambda(2);
    public static final ScreenLambda SettingsIcon = new ScreenLambda(3);
    public static final ScreenLambda MainScreenContent = new ScreenLambda(4);
    public static final ScreenLambda AppThemeContent = new ScreenLambda(5);
    public static final ScreenLambda AccessCodeHint = new ScreenLambda(6);
    public static final ScreenLambda RemoveAccessDialog = new ScreenLambda(7);
    /**
     * Kinds run from 0 to 8 with no gap. A new shared body needs kind 9 and its own case, because
     * without a case it falls to the default branch and draws the main screen instead. None of
     * these shared instances reaches the default branch.
     */
    public static final ScreenLambda SaveAccessCodeWarning = new ScreenLambda(8);
    /**
     * Fixed at construction. Values 0 to 8 select a branch of invoke, and any other value falls to the
     * default branch.
     */
    public final int kind;

    /**
     * There is no range check: new ScreenLambda(12) is accepted and takes the default branch on
     * every invoke.
     */
    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        Object result;
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) composerArg;
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.z()) {
                    // This line runs when the test above passes. For changed = 7, 7 & 3 = 3, so
                    // the text is drawn whatever z() returns. For changed = 6, 6 & 3 = 2, so the
                    // text is drawn only when z() returns false.
                    d2_2.b("Cari aplikasi", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
                // Reached only when the low two bits are 2 and z() returns true; the text is not
                // drawn in this pass.
                composer.P();
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                final K.o_2 composer2 = (K.o_2) composerArg;
                // This is the test from kind 0 written the other way round. (c & 3) == 2 && z() is
                // exactly the negation of (c & 3) != 2 || !z(), so the P() branch here matches the
                // skip path of kind 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.z()) {
                    composer2.P();
                } else {
                    // The icon is built once and cached.
                    if (androidx.compose.material.icons.automirrored.rounded.ArrowBackKt._arrowBack == null) {
                        // Runs only while _arrowBack is null. Every instance and later call reuses
                        // the stored icon for the life of the process, so edits to this path never
                        // reach an icon already built.
                        j0.d_2 builder = new j0.d_2("AutoMirrored.Rounded.ArrowBack", true);
                        // The stored icon is filled with solid black, while the draw call below
                        // passes AppColors.colorText separately.
                        graphics.SolidColor color = new graphics.SolidColor(graphics.Color.BLACK);
                        B.C_2 path = new B.C_2(17);
                        // pathNodes is the very list path.e that is later handed to j0.d_2.a, so
                        // j0.j_2 nodes added through pathNodes are part of the list passed on with
                        // the colour.
                        ArrayList pathNodes = path.e;
                        path.z(19.0f, 11.0f);
                        pathNodes.add(new j0.j_2(7.83f));
                        path.y(4.88f, -4.88f);
                        path.o(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path.o(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.y(-6.59f, 6.59f);
                        path.o(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.y(6.59f, 6.59f);
                        path.o(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.o(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.x(7.83f, 13.0f);
                        pathNodes.add(new j0.j_2(19.0f));
                        path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.D(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.j();
                        // This runs after the last path call, so the list given to j0.d_2.a is
                        // complete before builder.b() is called and its result stored.
                        j0.d_2.a(builder, path.e, color);
                        // Assigned only after the whole path is built, so _arrowBack goes from null
                        // straight to the finished icon.
                        androidx.compose.material.icons.automirrored.rounded.ArrowBackKt._arrowBack = builder.b();
                    }
                    // The field is read after the null check, so on the first call the freshly
                    // built icon is drawn in the same pass, with "Kembali" as the second argument.
                    H.a0_2.b(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt._arrowBack, "Kembali", null, AppColors.colorText, composer2, 3120, 4);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 2:
                K.o_2 composer3 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.z()) {
                    d2_2.b("Ceritakan pengalaman Anda: WA asli/Business/clone apa yang dicoba, berhasil atau error apa, kecepatan, saran fitur\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
                composer3.P();
                result = kotlin.Unit.INSTANCE;
                break;
            case 3:
                final K.o_2 composer4 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.z()) {
                    composer4.P();
                } else {
                    // The icon is built once and cached.
                    if (androidx.compose.material.icons.rounded.SettingsKt._settings == null) {
                        // Runs only while _settings is null. The result is shared by every instance
                        // and later call, like the cache in kind 1.
                        j0.d_2 builder2 = new j0.d_2("Rounded.Settings", false);
                        graphics.SolidColor color2 = new graphics.SolidColor(graphics.Color.BLACK);
                        // The builder setup matches kind 1: a solid black fill, a B.C_2 built with
                        // 17, and pathNodes2 being path2.e itself.
                        B.C_2 path2 = new B.C_2(17);
                        ArrayList pathNodes2 = path2.e;
                        path2.z(19.5f, 12.0f);
                        path2.o(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
                        path2.y(1.86f, -1.41f);
                        path2.o(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
                        path2.y(-1.87f, -3.23f);
                        path2.o(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
                        path2.y(-2.15f, 0.91f);
                        path2.o(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
                        path2.y(-0.29f, -2.31f);
                        path2.k(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
                        path2.v(-3.73f);
                        path2.k(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
                        path2.x(8.85f, 5.19f);
                        path2.o(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
                        path2.x(5.53f, 4.96f);
                        path2.o(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
                        path2.x(2.41f, 8.62f);
                        path2.o(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
                        path2.y(1.86f, 1.41f);
                        path2.k(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
                        path2.D(0.01f, 0.45f, 0.03f, 0.68f);
                        path2.y(-1.86f, 1.41f);
                        path2.o(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
                        path2.y(1.87f, 3.23f);
                        path2.o(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
                        path2.y(2.15f, -0.91f);
                        path2.o(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
                        path2.y(0.29f, 2.31f);
                        path2.k(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
                        path2.v(3.73f);
                        path2.o(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
                        path2.y(0.29f, -2.31f);
                        path2.o(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
                        path2.y(2.15f, 0.91f);
                        path2.o(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
                        path2.y(1.87f, -3.23f);
                        path2.o(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
                        path2.y(-1.86f, -1.41f);
                        path2.k(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
                        path2.j();
                        path2.z(12.04f, 15.5f);
                        path2.o(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                        path2.D(1.57f, -3.5f, 3.5f, -3.5f);
                        path2.D(3.5f, 1.57f, 3.5f, 3.5f);
                        // Added straight to the list that j0.d_2.a later receives, like the j0.j_2
                        // nodes in kind 1.
                        pathNodes2.add(new j0.m_2(13.97f, 15.5f, 12.04f, 15.5f));
                        path2.j();
                        j0.d_2.a(builder2, path2.e, color2);
                        // The field is set only once, after the list has been handed to j0.d_2.a.
                        // Later calls skip the whole block.
                        androidx.compose.material.icons.rounded.SettingsKt._settings = builder2.b();
                    }
                    // The call has the same shape as the back-arrow call with AppColors.colorText.
                    // It differs only in the description and in passing 48 where kind 1 passes
                    // 3120.
                    H.a0_2.b(androidx.compose.material.icons.rounded.SettingsKt._settings, "Pengaturan", null, AppColors.colorText, composer4, 48, 4);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 4:
                K.o_2 composer5 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.z()) {
                    // DevicesComposables.mainScreenComposable holds this kind, and the default
                    // branch reaches it through that holder. This call passes 0, while kind 5
                    // passes 6 to appTheme.
                    MainScreen.mainScreen(0, composer5);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
                composer5.P();
                result = kotlin.Unit.INSTANCE;
                break;
            // Kind 5 is the body held by DevicesComposables.appThemeComposable. It passes 6 and
            // the composer to MainScreen.appTheme.
            case 5:
                final K.o_2 composer6 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.z()) {
                    composer6.P();
                    result = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    MainScreen.appTheme(6, composer6);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
            case 6:
                K.o_2 composer7 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.z()) {
                    composer7.P();
                    result = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    // This is the same text call as kind 0 with only the string changed;
                    // accessCodeHintComposable in SettingsMenuComposables holds this kind.
                    d2_2.b("TES-XXXX-XXXX atau kode akses", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
            case 7:
                final K.o_2 composer8 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.z()) {
                    composer8.P();
                    result = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    // Kind 7 is held by removeAccessDialogComposable. Its string is the only
                    // argument that differs from kind 0.
                    d2_2.b("Lepas akses?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
            case 8:
                final K.o_2 composer9 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.z()) {
                    composer9.P();
                    result = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    // Kind 8, held by saveAccessCodeWarningComposable, uses the same fixed
                    // arguments as the other text kinds.
                    d2_2.b("Pastikan Kode Akses sudah disimpan. Tanpa kode itu sisa kuota tidak bisa dipulihkan.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
            // Reached only by instances built directly with a kind outside 0 to 8. It keeps the
            // same skip test as the other branches.
            default:
                K.o_2 composer10 = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.z()) {
                    composer10.P();
                    result = kotlin.Unit.INSTANCE;
                    break;
                } else {
                    // Provides the text color to the wrapped content.
                    final K.z_2 localColor = H.Q_2.a;
                    // The colour is read from AppColors.colorText on each call and wrapped in a
                    // graphics.Color before localColor.a builds the provided value.
                    final long textColor = AppColors.colorText;
                    // mainScreenComposable wraps kind 4, so this draws the same body as
                    // MainScreenContent under the provided value.
                    K.b_2.a(localColor.a(new graphics.Color(textColor)), DevicesComposables.mainScreenComposable, composer10, 8);
                    result = kotlin.Unit.INSTANCE;
                    break;
                }
        }
        // Every branch sets result to kotlin.Unit.INSTANCE, so callers never get any other value
        // back.
        return result;
    }
}
