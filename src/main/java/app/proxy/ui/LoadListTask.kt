package app.proxy.ui

import app.proxy.AppEntry
import app.proxy.LaunchableAppsLoader
import app.ui.getRepo
import com.cyvinor.proxy.App
import K.Y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListTask(targetState: Y_2<List<AppEntry>>) {
    val repo = App.settings.getRepo()
    // Loading runs on the IO dispatcher; the state is set back on the caller's context.
    targetState.value = withContext(Dispatchers.IO) { LaunchableAppsLoader(repo) }
}
