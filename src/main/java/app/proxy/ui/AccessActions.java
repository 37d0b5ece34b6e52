/*
 * Runs one of three click actions picked by kind, each returning Unit. Kind 0, set only by the
 * three-argument constructor, clears the order holder, runs the granted callback and asks for a
 * connection if the VPN status is not active. Kind 1 renders the order's QR text as a PNG in the
 * shared images collection and reports the result through showMessage. Any other kind copies the
 * access code and secret to the clipboard.
 */
package app.proxy.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import java.io.OutputStream;

import app.proxy.Access;
import app.proxy.Order;
import app.proxy.vpn.VpnStatusStore;
import app.util.ResourceUtils;
import K.Y_2;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessActions implements Function0 {
    /**
     * Chooses the branch in invoke(). The four-argument constructor takes it from the caller, and
     * AccessCodeCard passes 2 for the copy action.
     */
    public final int kind;
    /**
     * Holds a Function0 for kind 0 and a Context otherwise; invoke() casts it to match.
     */
    public final Object context;
    public final ScreenCallbacks actions;
    /**
     * Holds the order holder for kind 0, an Order for kind 1 and an Access for the copy branch.
     */
    public final Object payload;

    public AccessActions(Function0 onAccessGranted, ScreenCallbacks screenCallbacks, Y_2 orderState) {
        this.kind = 0;
        this.context = onAccessGranted;
        this.actions = screenCallbacks;
        this.payload = orderState;
    }

    public AccessActions(Context context, Object payload, ScreenCallbacks screenCallbacks, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
        this.actions = screenCallbacks;
    }

    @Override
    public final Object invoke() {
        boolean saved;
        switch (this.kind) {
            case 0:
                ((Y_2) this.payload).setValue(null);
                ((Function0) this.context).invoke();
                // The status is read after the callback has run, so onConnect fires only when the
                // status at that moment is not active.
                if (!VpnStatusStore.statusFlow.getValue().isActive()) {
                    this.actions.onConnect.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Render the QR code and save it as a PNG in the shared pictures collection
                Context context = (Context) this.context;
                Order order = (Order) this.payload;
                try {
                    String qr = order.qr;
                    if (qr == null) {
                        // With no QR text nothing is written, and the failure message is shown.
                        saved = false;
                    } else {
                        final Bitmap qrBitmap = ResourceUtils.encodeQr(qr, 900);
                        final ContentValues contentValues = new ContentValues();
                        // A ref of 42 gives the file name QRIS-42.png.
                        contentValues.put("_display_name", "QRIS-" + order.ref + ".png");
                        contentValues.put("mime_type", "image/png");
                        // relative_path is a MediaStore column only from Android 10 (Q), so it is
                        // added only there; older versions insert the image without a subfolder.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put("relative_path", "Pictures/Acme Tunnel");
                        }
                        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null Uri means the resolver did not create the row, which counts as a
                        // failed save.
                        if (imageUri == null) {
                            saved = false;
                        } else {
                            final OutputStream stream = context.getContentResolver().openOutputStream(imageUri);
                            if (stream != null) {
                                try {
                                    qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(stream, th);
                                    throw th;
                                }
                                stream.close();
                            }
                            Object result = Boolean.TRUE;
                            if (result instanceof Failure) {
                                result = Boolean.FALSE;
                            }
                            saved = ((Boolean) result).booleanValue();
                        }
                    }
                } catch (Throwable th) {
                    Object result = kotlin.ResultKt.createFailure(th);
                    if (result instanceof Failure) {
                        result = Boolean.FALSE;
                    }
                    saved = ((Boolean) result).booleanValue();
                }
                this.actions.showMessage.invoke(saved ? "QRIS disimpan ke Galeri" : "Gagal menyimpan gambar");
                return Unit.INSTANCE;
            default:
                // Copy the access code, flagged as sensitive so it stays hidden in clipboard previews
                Context copyContext = (Context) this.context;
                Access access = (Access) this.payload;
                ClipboardManager clipboardManager = copyContext.getSystemService(ClipboardManager.class);
                // The clip text joins code and secret with a hyphen, so code AB12 and secret xyz
                // give AB12-xyz.
                ClipData clip = ClipData.newPlainText("Kode akses", access.code + "-" + access.secret);
                PersistableBundle extras = new PersistableBundle();
                extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
                clip.getDescription().setExtras(extras);
                clipboardManager.setPrimaryClip(clip);
                this.actions.showMessage.invoke("Kode akses disalin");
                return Unit.INSTANCE;
        }
    }
}
