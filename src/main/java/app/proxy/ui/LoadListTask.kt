/*
 * Loads the launchable app list on the IO dispatcher, then publishes it in targetState on the
 * caller's context.
 */
package app.proxy.ui

import app.proxy.AppEntry
import app.proxy.LaunchableAppsLoader
import util.getRepo
import K.Y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListTask(targetState: Y_2<List<AppEntry>>) {
    val repo = getRepo()
    targetState.value = withContext(Dispatchers.IO) { LaunchableAppsLoader.launchableApps(repo) }
}
