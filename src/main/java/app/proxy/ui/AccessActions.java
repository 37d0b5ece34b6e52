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

/**
 * The kind selects the action. 0 clears payload, runs context as a Function0 and may connect. 1
 * saves an Order's QR image. Any other value copies an Access code. The three-argument constructor
 * always uses kind 0.
 */
public final class AccessActions implements Function0 {
    public final int kind;
    public final Object context;
    public final ScreenCallbacks actions;
    public final Object payload;

    public AccessActions(Function0 action0, ScreenCallbacks screenCallbacks, Y_2 mutableState) {
        this.kind = 0;
        this.context = action0;
        this.actions = screenCallbacks;
        this.payload = mutableState;
    }

    public AccessActions(Context context, Object obj, ScreenCallbacks screenCallbacks, int i) {
        this.kind = i;
        this.context = context;
        this.payload = obj;
        this.actions = screenCallbacks;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                ((Y_2) this.payload).setValue(null);
                ((Function0) this.context).invoke();
                // onConnect is only called when the current status is not active, so an active
                // tunnel is never asked to connect again.
                if (!VpnStatusStore.statusFlow.getValue().isActive()) {
                    this.actions.onConnect.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Render the QR code and save it as a PNG in the shared pictures collection
                Context context = (Context) this.context;
                Order order = (Order) this.payload;
                try {
                    String str = order.qr;
                    // An order without a QR string counts as a failed save and gets the failure
                    // message.
                    if (str == null) {
                        z = false;
                    } else {
                        final Bitmap encodeQr = ResourceUtils.encodeQr(str, 900);
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", "QRIS-" + order.ref + ".png");
                        contentValues.put("mime_type", "image/png");
                        // relative_path is only set on API 29 and later. Older versions store the
                        // image wherever the media provider puts it by default.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put("relative_path", "Pictures/Acme Tunnel");
                        }
                        Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null insert result means no row was created, and this is reported as a
                        // failure.
                        if (insert == null) {
                            z = false;
                        } else {
                            final OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    encodeQr.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                                } catch (Throwable th) {
                                    // The stream is closed with the original throwable, which is
                                    // then rethrown. The outer catch turns it into false.
                                    kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                openOutputStream.close();
                            }
                            Object obj = Boolean.TRUE;
                            if (obj instanceof Failure) {
                                obj = Boolean.FALSE;
                            }
                            z = ((Boolean) obj).booleanValue();
                        }
                    }
                } catch (Throwable th) {
                    Object m = kotlin.ResultKt.createFailure(th);
                    if (m instanceof Failure) {
                        m = Boolean.FALSE;
                    }
                    z = ((Boolean) m).booleanValue();
                }
                this.actions.showMessage.invoke(z ? "QRIS disimpan ke Galeri" : "Gagal menyimpan gambar");
                return Unit.INSTANCE;
            default:
                // Copy the access code, flagged as sensitive so it stays hidden in clipboard previews
                Context context2 = (Context) this.context;
                Access access = (Access) this.payload;
                ClipboardManager clipboardManager = context2.getSystemService(ClipboardManager.class);
                // The clip holds code and secret joined by "-", the same form AccessCodeCard shows
                // when revealed.
                ClipData newPlainText = ClipData.newPlainText("Kode akses", access.code + "-" + access.secret);
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                newPlainText.getDescription().setExtras(persistableBundle);
                clipboardManager.setPrimaryClip(newPlainText);
                this.actions.showMessage.invoke("Kode akses disalin");
                return Unit.INSTANCE;
        }
    }
}
