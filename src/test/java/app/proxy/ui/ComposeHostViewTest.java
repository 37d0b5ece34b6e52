package app.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import activity.ComponentActivity;
import app.proxy.Pkg;
import kotlin.jvm.functions.Function2;
import platform.ComposeHostView;

/**
 * The package card, a code field and a primary button in a ComposeHostView: texts, field and
 * button are plain views; typing and clicking run the first commit's own handlers and the view is
 * recomposed.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {

    @Test
    public void cardFieldAndButtonRecompose() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        K.Y_2 input = runtime.SnapshotStates.mutableStateOf("");
        K.Y_2 busy = runtime.SnapshotStates.mutableStateOf(false);
        Pkg pkg = new Pkg(1, "Harian", 1024, 1, 5000, "Hemat");
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new S.d_2(1, true, (Function2) (c, changed) -> {
            K.o_2 composer = (K.o_2) c;
            new SessionInfoCard(false, pkg).invoke(s.u_2.a, composer, 0);
            H.b1_2.a((String) input.getValue(), new TextUpdateHandler(input, 2), null, false, null, null, null, null, null, true, 0, 0, y.e_2.a(14), null, composer, 0, 0, 0);
            Components.mutedText("Kode: " + input.getValue(), composer, 0);
            Components.primaryButton("Tukar voucher", W.m_2.a, true, (Boolean) busy.getValue(), 0L, 0L, new BooleanSetter(busy, 4), composer, 0, 48);
            return kotlin.Unit.INSTANCE;
        }));
        activity.setContentView(host);

        List<String> texts = texts(host);
        assertTrue(texts.toString(), texts.contains("Harian"));
        assertTrue(texts.toString(), texts.contains("Tukar voucher"));

        EditText field = find(host, EditText.class).get(0);
        field.setText("  TES-AB12-CD34  ");
        ShadowLooper.idleMainLooper();
        assertEquals("TES-AB12-CD34", input.getValue());
        assertTrue(texts(host).contains("Kode: TES-AB12-CD34"));
        assertEquals("TES-AB12-CD34", find(host, EditText.class).get(0).getText().toString());

        TextView label = find(host, TextView.class).stream().filter(v -> "Tukar voucher".contentEquals(v.getText())).findFirst().get();
        assertTrue(((View) label.getParent()).performClick());
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, busy.getValue());
        assertTrue(!texts(host).contains("Tukar voucher"));
        assertTrue(find(host, ProgressBar.class).size() >= 1);
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            if (!(view instanceof EditText)) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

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
