// Compose stand-in: b = Icon, an ImageView with its content description showing a placeholder
// (vectors are not drawn): one solid rounded shape in the tint, at the modifier's size, else 24 dp
// high and as wide as the content description, written on it in black or white, needs.
package H;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class a0_2 {
    public static void b(j0.e_2 image, String contentDescription, W.p_2 modifier, long tint, K.o_2 composer, int changed, int mask) {
        ImageView view = new ImageView(composer.context());
        view.setContentDescription(contentDescription);
        view.setTag(image);
        int color = graphics.Brush.toArgb(tint);
        int height = W.p_2.px(view, 24);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(W.p_2.px(view, 12));
        paint.setTextAlign(Paint.Align.CENTER);
        int width = contentDescription == null ? height : Math.max(height, Math.round(paint.measureText(contentDescription)) + height / 2);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                RectF bounds = new RectF(getBounds());
                paint.setColor(color);
                canvas.drawRoundRect(bounds, bounds.height() / 4, bounds.height() / 4, paint);
                if (contentDescription != null) {
                    paint.setColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
                    canvas.drawText(contentDescription, bounds.centerX(), bounds.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
                }
            }

            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
