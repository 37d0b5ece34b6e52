package app.proxy.ui;

import app.proxy.ProxyPrefs;

/** Marks the work as running and launches {@link SubmitFeedbackTask} in the given scope. */
public final class LaunchOnStartAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final K.Y_2 sendingState;
    public final ProxyPrefs prefs;
    public final K.d0_2 ratingState;
    public final K.Y_2 answerState;
    public final K.Y_2 messageState;
    public final ScreenCallbacks callbacks;
    public final kotlin.jvm.functions.Function0 onDone;

    public LaunchOnStartAction(final kotlinx.coroutines.CoroutineScope scope, final K.Y_2 sendingState, final ProxyPrefs prefs, final K.d0_2 ratingState, final K.Y_2 answerState, final K.Y_2 messageState, final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onDone) {
        this.scope = scope;
        this.sendingState = sendingState;
        this.prefs = prefs;
        this.ratingState = ratingState;
        this.answerState = answerState;
        this.messageState = messageState;
        this.callbacks = callbacks;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        final Boolean true_value = Boolean.TRUE;
        final K.Y_2 sendingState = this.sendingState;
        // The flag is set before the task is created, and the same sendingState goes to the task.
        // Every call sets it again and launches a new task; nothing here checks the flag first.
        sendingState.setValue(true_value);
        // onDone is passed into the task and is not called here.
        final SubmitFeedbackTask coroutine = new SubmitFeedbackTask(prefs, ratingState, answerState, messageState, callbacks, onDone, sendingState, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
