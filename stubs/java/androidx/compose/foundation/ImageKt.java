// Compose stand-in: Image, an ImageView showing a bitmap (taken as the Android Bitmap itself) with
// its content description.
package androidx.compose.foundation;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageKt {
    public static void Image(Bitmap bitmap, String contentDescription, W.p_2 modifier, K.o_2 composer) {
        ImageView view = new ImageView(composer.context());
        view.setImageBitmap(bitmap);
        view.setContentDescription(contentDescription);
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
