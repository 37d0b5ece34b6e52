/*
 * Renders text as a square QR bitmap: ZXing encodes it into a bit matrix of the requested size,
 * and each module becomes a black or white ARGB pixel.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** Gambar kode QR (hitam di atas putih) berukuran size × size piksel dari teks QRIS. */
    public static Bitmap encodeQr(String text, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            // ZXing's checked WriterException is rethrown unchecked, so callers see an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major index: with size 3, x 2 and y 1 land at 1 * 3 + 2 = 5.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
