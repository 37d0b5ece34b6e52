package app.proxy.ui

import app.ui.getRepo
import com.cyvinor.proxy.App

suspend fun retryScheduleTask() {
    // These calls run in order, each after the previous one returns.
    App.settings.getRepo().fetchConfig()
    App.settings.getRepo().refreshInfo()
    App.settings.getRepo().initApps()
}
