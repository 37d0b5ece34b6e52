/*
 * Refreshes config, then info, through the repo, then calls initApps.
 */
package app.proxy.ui

import util.getRepo

suspend fun retryScheduleTask() {
    getRepo().refreshConfig()
    getRepo().refreshInfo()
    getRepo().initApps()
}
