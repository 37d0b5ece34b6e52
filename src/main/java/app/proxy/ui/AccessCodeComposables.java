package app.proxy.ui;

public abstract class AccessCodeComposables {
    public static final S.d_2 feedbackTextComposable;

    static {
        // Wraps kind 2, the feedback prompt text.
        feedbackTextComposable = new S.d_2(1772647169, false, ScreenLambda.FeedbackText);
    }
}
