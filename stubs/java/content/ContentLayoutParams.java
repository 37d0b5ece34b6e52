// androidx.activity stand-in: the default layout params of setContent.
package content;

import android.view.ViewGroup;

public final class ContentLayoutParams {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
