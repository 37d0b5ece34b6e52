/*
 * Passes the current time in milliseconds to nowState every second, without end.
 */
package app.proxy.ui

import K.e0_2
import kotlinx.coroutines.delay

suspend fun clockTicker(
    nowState: e0_2
) {
    while (true) {
        nowState.h(System.currentTimeMillis())
        delay(1000)
    }
}
