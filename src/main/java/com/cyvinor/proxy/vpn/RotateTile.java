package com.cyvinor.proxy.vpn;

import app.proxy.vpn.ApiCompat;
import app.proxy.vpn.ExitIp;
import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;
import app.proxy.vpn.VpnStatusStore;

import util.AppHelpersKt;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

public final class RotateTile extends TileService {
    @Override
    public final void onStartListening() {
        Tile tile = getQsTile();
        if (tile != null) {
            StateFlow statusFlow = VpnStatusStore.statusFlow;
            // Only CONNECTED gives state 2; every other phase gives 0.
            tile.setState(((VpnStatus) statusFlow.getValue()).phase == VpnState.CONNECTED ? Tile.STATE_ACTIVE : Tile.STATE_UNAVAILABLE);
            // Tile subtitles exist only from API 29. Below that, only the state is updated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ExitIp exit = ((VpnStatus) statusFlow.getValue()).exit;
                tile.setSubtitle(exit != null ? exit.ip : "Sambungkan dulu");
            }
            tile.updateTile();
        }
    }

    @Override
    public final void onClick() {
        // Rotate is sent only while connected; clicks in any other phase do nothing.
        if (VpnStatusStore.statusFlow.getValue().phase == VpnState.CONNECTED) {
            AppHelpersKt.sendVpnCommand(this, "rotate");
            Tile tile = getQsTile();
            if (tile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Only the subtitle is changed here. The state set in onStartListening stays
                    // as it is.
                    ApiCompat.setTileSubtitle(tile);
                }
                tile.updateTile();
            }
        }
    }
}
