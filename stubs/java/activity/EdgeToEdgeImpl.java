// androidx.activity stand-in: enableEdgeToEdge; bars take their scrim colours and the content draws behind them.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }

    public void adjustLayout(Window window) {
    }
}
