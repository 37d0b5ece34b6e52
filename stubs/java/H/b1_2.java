// Compose stand-in: a = OutlinedTextField, an EditText; the placeholder's text (else the label's) is its hint.
// A controlled field: after onValueChange the next pass shows the state's value, cursor at its end.
package H;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class b1_2 {
    /**
     * enabled, the icons, prefix, maxLines, minLines, shape and colors have no effect here, while
     * the library field applies each of them; a label also never floats above the field, as in the
     * library.
     */
    public static void a(String value, Function1 onValueChange, W.p_2 modifier, boolean enabled, Object label, S.d_2 placeholder, Object leadingIcon, Object trailingIcon, Object prefix, boolean singleLine, int maxLines, int minLines, y.d_2 shape, Z1_2 colors, K.o_2 composer, int changed, int changed1, int mask) {
        EditText view = new EditText(composer.context());
        S.d_2 hintContent = placeholder != null ? placeholder : label instanceof S.d_2 ? (S.d_2) label : null;
        if (hintContent != null) {
            for (View hint : composer.collect(-1, hintContent)) {
                if (hint instanceof TextView) {
                    view.setHint(((TextView) hint).getText());
                }
            }
        }
        view.setText(value);
        view.setSingleLine(singleLine);
        view.setSelection(value.length());
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) {
                    onValueChange.invoke(s.toString());
                    runtime.Recomposer.invalidate();
                }
            }
        });
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
