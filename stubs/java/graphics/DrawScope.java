// Compose stand-in: the paint holder a brush is applied to.
package graphics;

import android.graphics.Paint;
import android.graphics.Shader;

public final class DrawScope {
    public final Paint paint = new Paint();
    public Shader shader;

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255));
    }

    public void setColor(long color) {
        paint.setColor(Brush.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }
}
