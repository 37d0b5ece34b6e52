package app.proxy.ui;

public abstract class AccessCodeComposables {
    public static final S.d_2 accessCodeComposable;

    static {
        // Despite the field name, this wraps kind 2, the feedback prompt text.
        accessCodeComposable = new S.d_2(1772647169, false, ScreenLambda.FeedbackText);
    }
}
