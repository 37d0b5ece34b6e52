// Compose stand-in: DrawScope over an android Canvas; c = size, w = toPx, F = drawCircle, I = drawArc.
package f0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class d_2 {
    public final Canvas canvas;
    final long size;
    final float density;

    public d_2(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    public long c() {
        return size;
    }

    public float w(int dp) {
        return dp * density;
    }

    /** drawCircle with its default centre (the middle of the area) when mask bit 2 is set. */
    public static void F(d_2 scope, long color, float radius, long center, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(graphics.Brush.toArgb(color));
        long at = (mask & 4) != 0 ? convert.SizeConverter.center(scope.size) : center;
        scope.canvas.drawCircle(geometry.SizeUtils.width(at), geometry.SizeUtils.height(at), radius, paint);
    }

    public void I(graphics.Brush brush, float sweepAngle, long topLeft, long arcSize, g_2 stroke) {
        graphics.DrawScope paint = new graphics.DrawScope();
        brush.applyTo(1.0f, size, paint);
        paint.paint.setStyle(Paint.Style.STROKE);
        paint.paint.setStrokeWidth(stroke.width);
        float left = geometry.SizeUtils.width(topLeft);
        float top = geometry.SizeUtils.height(topLeft);
        // The start angle is fixed at 0 degrees and the stroke's cap, join and miter are dropped;
        // Compose's drawArc takes a start angle and uses the whole Stroke.
        canvas.drawArc(new RectF(left, top, left + geometry.SizeUtils.width(arcSize), top + geometry.SizeUtils.height(arcSize)), 0, sweepAngle, false, paint.paint);
    }
}
