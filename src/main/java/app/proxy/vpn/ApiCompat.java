/*
 * Static wrappers, one per call, around platform methods that exist only on newer Android API
 * levels: text cursor lookup, system bar contrast, foreground start of the tunnel service with a
 * special-use type, an unmetered tunnel and a tile subtitle.
 */
package app.proxy.vpn;

import android.app.Notification;
import android.graphics.Paint;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.service.quicksettings.Tile;
import android.text.TextPaint;
import android.view.Window;

import com.cyvinor.proxy.vpn.ProxyVpnService;

public abstract class ApiCompat {

    /**
     * Returns the cursor position after offset, treating text as a single left-to-right run over
     * the context 0 to contextEnd.
     */
    public static int textRunEndForward(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void startVpnForeground(ProxyVpnService service, Notification notification) {
        // NOTIF_ID is the notification id; posting another notification with that id replaces this one.
        service.startForeground(ProxyVpnService.NOTIF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void disableNavBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    /**
     * Same as textRunEndForward, but returns the position before offset.
     */
    public static int textRunEndBackward(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    /**
     * Always writes the fixed text "Mengganti…" ("Changing…").
     */
    public static void setTileSubtitle(Tile tile) {
        tile.setSubtitle("Mengganti…");
    }
}
