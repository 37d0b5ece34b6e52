/*
 * An IOException that carries an integer code next to its message.
 */
package app.proxy.vpn;

import java.io.IOException;

public final class VpnException extends IOException {
    public final int code;

    public VpnException(String message, int code) {
        super(message);
        this.code = code;
    }
}
