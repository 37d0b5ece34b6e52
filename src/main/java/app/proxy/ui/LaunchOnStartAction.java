package app.proxy.ui;

import app.proxy.ProxyPrefs;

/** Marks the work as running and launches {@link SubmitFeedbackTask} in the given scope. */
public final class LaunchOnStartAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final K.Y_2 runningState;
    public final ProxyPrefs client;
    public final K.d0_2 selectionState;
    public final K.Y_2 textState;
    public final K.Y_2 resultState;
    public final ScreenCallbacks presenter;
    public final kotlin.jvm.functions.Function0 onDone;

    public LaunchOnStartAction(final kotlinx.coroutines.CoroutineScope scope, final K.Y_2 runningState, final ProxyPrefs client, final K.d0_2 selectionState, final K.Y_2 textState, final K.Y_2 resultState, final ScreenCallbacks presenter, final kotlin.jvm.functions.Function0 onDone) {
        this.scope = scope;
        this.runningState = runningState;
        this.client = client;
        this.selectionState = selectionState;
        this.textState = textState;
        this.resultState = resultState;
        this.presenter = presenter;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        final Boolean true_value = Boolean.TRUE;
        final K.Y_2 runningState = this.runningState;
        // The flag is set before the task is created, and the same runningState goes to the task.
        // Every call sets it again and launches a new task; nothing here checks the flag first.
        runningState.setValue(true_value);
        // onDone is passed into the task and is not called here.
        final SubmitFeedbackTask coroutine = new SubmitFeedbackTask(client, selectionState, textState, resultState, presenter, onDone, runningState, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
