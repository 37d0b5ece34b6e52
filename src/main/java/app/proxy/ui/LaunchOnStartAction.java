package app.proxy.ui;

/** Marks the work as running and launches {@link SubmitFeedbackTask} in the given scope. */
public final class LaunchOnStartAction implements S1.a_2 {
    public final d2.t_2 scope;
    public final K.Y_2 runningState;
    public final C1.t_2 client;
    public final K.d0_2 selectionState;
    public final K.Y_2 textState;
    public final K.Y_2 resultState;
    public final FeedbackPresenter presenter;
    public final S1.a_2 onDone;

    public LaunchOnStartAction(final d2.t_2 scope, final K.Y_2 runningState, final C1.t_2 client, final K.d0_2 selectionState, final K.Y_2 textState, final K.Y_2 resultState, final FeedbackPresenter presenter, final S1.a_2 onDone) {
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
    public final Object a() {
        final Boolean true_value = Boolean.TRUE;
        final K.Y_2 runningState = this.runningState;
        // The flag is set before the task is created, and the same runningState goes to the task.
        // Every call sets it again and launches a new task; nothing here checks the flag first.
        runningState.setValue(true_value);
        // onDone is passed into the task and is not called here.
        final SubmitFeedbackTask coroutine = new SubmitFeedbackTask(client, selectionState, textState, resultState, presenter, onDone, runningState, null);
        d2.v_2.p(scope, null, coroutine, 3);
        return F1.n_2.a;
    }
}
