// androidx.activity stand-in: an Activity that is its own lifecycle owner and hands out result launchers.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import kotlin.jvm.functions.Function1;

public class ComponentActivity extends Activity {
    final SparseArray<Function1> callbacks = new SparseArray<>();
    /** Set by BackHandler during composition. */
    public kotlin.jvm.functions.Function0 backHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** A launcher whose result (e.b_2 for an Intent, Boolean for a permission) goes to callback. */
    public c.i_2 registerForResult(Function1 callback) {
        int requestCode = callbacks.size() + 1;
        callbacks.put(requestCode, callback);
        return new c.i_2(this, requestCode);
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function1 callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(new e.b_2(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1 callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == 0);
        }
    }
}
