/*
 * Lists the five main tabs; VpnToggleAction sends users without access to BUY.
 */
package app.proxy.ui;

public enum MainTab {
    HOME,
    BUY,
    APPS,
    SETTINGS,
    FEEDBACK;

    MainTab() {
    }
}
