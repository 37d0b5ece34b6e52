/*
 * Builds the feedback form: a rating card, an answer card, a multi-line message field and a send
 * button. Four remembered states hold the form: a rating starting at 0, an empty answer, an empty
 * message and a sending flag set to false. The cards get the rating and answer states, and the
 * field writes the message through TextUpdateHandler. LaunchOnStartAction gets all four states
 * plus the scope, the settings, callbacks and onBack.
 */
package app.proxy.ui;

import com.cyvinor.proxy.App;

/** FEEDBACK: rating, the WhatsApp question, the message and the send button. */
public final class FeedbackScreen {

    /** Entry point; its restart scope is ScreenContent kind 2. */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(650125866);
        final K.T_2 empty = K.k_2.a;
        // Form state: rating (0 = none yet), answer, message and the sending flag.
        c.U(1849434622);
        Object rating = c.J();
        if (rating == empty) {
            rating = new K.d0_2(0);
            c.e0(rating);
        }
        Object answer = c.J();
        if (answer == empty) {
            answer = runtime.SnapshotStates.mutableStateOf("");
            c.e0(answer);
        }
        Object message = c.J();
        if (message == empty) {
            message = runtime.SnapshotStates.mutableStateOf("");
            c.e0(message);
        }
        Object sending = c.J();
        if (sending == empty) {
            sending = runtime.SnapshotStates.mutableStateOf(Boolean.FALSE);
            c.e0(sending);
        }
        c.p(false);
        final K.Y_2 messageState = (K.Y_2) message;
        final K.Y_2 sendingState = (K.Y_2) sending;
        final kotlinx.coroutines.CoroutineScope scope = runtime.Effects.rememberCoroutineScope(c);
        final W.m_2 modifier = W.m_2.a;
        final W.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(fillWidth, 16));
        Components.topBar("Kirim masukan", onBack, null, c, 0, 4);
        // ScreenBlocks kind 0 gets the rating state and kind 1 the answer state, each inside its
        // own card with a 12 spacer after it.
        Components.card(null, 0L, null, S.j_2.d(-1263520145, new ScreenBlocks(0, rating), c), c, 0, 7);
        s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        Components.card(null, 0L, null, S.j_2.d(1583862542, new ScreenBlocks(1, answer), c), c, 0, 7);
        s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        c.U(-1633490746);
        final boolean messageChanged = c.g(messageState);
        Object onMessage = c.J();
        if (messageChanged || onMessage == empty) {
            onMessage = new TextUpdateHandler(messageState, 1);
            c.e0(onMessage);
        }
        c.p(false);
        H.b1_2.a((String) messageState.getValue(), (kotlin.jvm.functions.Function1) onMessage, fillWidth, true, null, AccessCodeComposables.feedbackTextComposable, null, null, null, false, 8, 5, y.e_2.a(14), H.U0_2.c(AppColors.colorPrimary, AppColors.colorOnSurface, c), c, 0, 0, 0);
        s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        c.U(-1224400529);
        // The send action is rebuilt only when the scope, callbacks or onBack change. The form
        // states it captures stay the same objects across recompositions.
        final boolean inputsChanged = c.i(scope) | c.g(callbacks) | c.g(onBack);
        Object onSend = c.J();
        if (inputsChanged || onSend == empty) {
            onSend = new LaunchOnStartAction(scope, sendingState, App.settings, (K.d0_2) rating, (K.Y_2) answer, messageState, callbacks, onBack);
            c.e0(onSend);
        }
        c.p(false);
        // A loading button ignores taps, so one send runs at a time.
        Components.primaryButton("Kirim", fillWidth, true, (Boolean) sendingState.getValue(), 0L, 0L, (kotlin.jvm.functions.Function0) onSend, c, 48, 52);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 2));
    }
}
