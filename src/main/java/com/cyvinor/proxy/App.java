package com.cyvinor.proxy;

import app.proxy.ProxyPrefs;
import app.proxy.ProxyRepository;

import util.AppHelpersKt;

import android.app.Application;

/**
 * Process-wide holders. Both are null until onCreate runs.
 */
public final class App extends Application {
    public static ProxyPrefs settings;
    public static ProxyRepository repository;

    @Override
    public final void onCreate() {
        // Receivers and tiles read these statics, so they must be set here before other components
        // use them.
        super.onCreate();
        
        // Inisialisasi preferensi
        settings = new ProxyPrefs(this);
        
        // Inisialisasi repository VPN dengan preferensi dari AppHelpersKt.getPrefs()
        repository = new ProxyRepository(this, AppHelpersKt.getPrefs());
    }
}
