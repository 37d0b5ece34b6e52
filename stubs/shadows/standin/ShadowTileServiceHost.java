/* Stand-in for the quick-settings host under Robolectric: opening an activity from a tile sends the
 * tile's PendingIntent, as the host does after collapsing the panel. */
package standin;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;

@Implements(TileService.class)
public class ShadowTileServiceHost extends ShadowTileService {
    @Implementation
    protected void startActivityAndCollapse(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        pendingIntent.send();
    }
}
