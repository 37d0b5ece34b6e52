package app.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import activity.ComponentActivity;
import com.cyvinor.proxy.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import platform.ComposeHostView;
import standin.ApiStandIn;

/**
 * "Punya kode?" (VoucherCardContent) in a ComposeHostView: its texts, field and button are plain
 * views; typing and clicking run the card's own handlers against the API stand-in, and the view is
 * recomposed.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {

    @Test
    public void voucherCardFieldAndButtonRecompose() throws Exception {
        ApiStandIn api = new ApiStandIn().start("127.0.0.1", 1080);
        System.setProperty("proxy.base_url", api.baseUrl());
        try {
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            // These states are handed to the card, so the test can read input and busy back after
            // typing and clicking.
            K.Y_2 hasAccess = runtime.SnapshotStates.mutableStateOf(false);
            K.Y_2 input = runtime.SnapshotStates.mutableStateOf("");
            K.Y_2 busy = runtime.SnapshotStates.mutableStateOf(false);
            CoroutineScope scope = CoroutineScopeKt.MainScope();
            H.J1_2 snack = new H.J1_2();
            ScreenCallbacks callbacks = new ScreenCallbacks(snack, tab -> Unit.INSTANCE, () -> Unit.INSTANCE, new OptionSelection(1, scope, snack));
            VoucherCardContent card = new VoucherCardContent(hasAccess, scope, App.settings, activity, callbacks, new BooleanSetter(hasAccess, 2), input, busy);
            ComposeHostView host = new ComposeHostView(activity);
            host.setContent(new S.d_2(1, true, (Function2) (c, changed) -> {
                card.invoke(s.u_2.a, c, 0);
                H.J1_2.host(snack, (K.o_2) c);
                return Unit.INSTANCE;
            }));
            activity.setContentView(host);

            assertTrue(texts(host).containsAll(List.of("Punya kode?", "Pulihkan akses")));
            assertEquals("TES-XXXX-XXXX atau kode akses", find(host, EditText.class).get(0).getHint().toString());
            // While the field is empty, the restore button has no click listener and cannot be
            // pressed.
            assertFalse(button(host, "Pulihkan akses").hasOnClickListeners());

            // The spaces around the voucher must be trimmed before the text reaches the input
            // state.
            find(host, EditText.class).get(0).setText(" TES-AAAA-1111 ");
            ShadowLooper.idleMainLooper();
            assertEquals("TES-AAAA-1111", input.getValue());
            assertTrue(button(host, "Tukar voucher").performClick());
            String done = "Voucher aktif: sisa kuota 1,00 GB";
            // The request runs off the main thread. The loop idles and sleeps at most 200 times 25
            // ms, about five seconds, and the assert then fails with the texts on screen.
            for (int i = 0; i < 200 && !texts(host).contains(done); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(texts(host).toString(), texts(host).contains(done));
            // After success the field is emptied, the voucher note shows and busy is false again.
            assertEquals("", find(host, EditText.class).get(0).getText().toString());
            assertTrue(texts(host).stream().anyMatch(t -> t.startsWith("Kode voucher (TES-XXXX-XXXX) akan menambah kuota")));
            assertEquals(Boolean.FALSE, busy.getValue());
        } finally {
            api.stop();
            System.clearProperty("proxy.base_url");
        }
    }

    static View button(View root, String label) {
        // Returns the parent of the first TextView with that label, since the assertions expect
        // the click listener on that parent; get throws when no label matches.
        return (View) find(root, TextView.class).stream().filter(v -> label.contentEquals(v.getText())).findFirst().get().getParent();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            // EditTexts are skipped so typed input does not count as screen text.
            if (!(view instanceof EditText)) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first walk: the view itself comes first, then the matches of each child in child
     * order, so results follow on-screen order.
     */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
