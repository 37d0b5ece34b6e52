/*
 * An immutable snapshot of the tunnel: phase, message, since, exit address, latency, byte totals,
 * rates and session bytes. Changes are made through copy, which takes a full set of new values
 * plus a bit mask that picks which ones to keep from the old snapshot. VpnStatusStore swaps whole
 * snapshots. equals, hashCode and toString cover all ten fields.
 */
package app.proxy.vpn;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class VpnStatus {
    public final VpnState phase;
    public final String message;
    public final long since;
    public final ExitIp exit;
    /**
     * Is -1 wherever no latency is given, as in the mask constructor and the network-loss update.
     */
    public final long latencyMs;
    public final long rxBytes;
    public final long txBytes;
    /**
     * Filled in by RateUpdate as half the counter gain since the previous sample, never below 0.
     */
    public final long rxRate;
    public final long txRate;
    /**
     * Set by RateUpdate to rxBytes + txBytes minus the service's stats baseline.
     */
    public final long sessionBytes;

    public VpnStatus(VpnState phase, String message, long since, ExitIp exit, long latencyMs, long rxBytes, long txBytes, long rxRate, long txRate, long sessionBytes) {
        this.phase = phase;
        this.message = message;
        this.since = since;
        this.exit = exit;
        this.latencyMs = latencyMs;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.rxRate = rxRate;
        this.txRate = txRate;
        this.sessionBytes = sessionBytes;
    }

    /**
     * Mask bit 1 picks IDLE over ERROR, and bit 2 replaces the message with ""; every other field
     * is zero, null or -1. Example: (null, 1023) gives IDLE with message "", the store's initial
     * value, while (text, 0) gives ERROR with that text.
     */
    public VpnStatus(String message, int mask) {
        this((mask & 1) != 0 ? VpnState.IDLE : VpnState.ERROR, (mask & 2) != 0 ? "" : message, 0L, null, -1L, 0L, 0L, 0L, 0L, 0L);
    }

    // Each set bit in mask keeps the corresponding value of status instead of the passed one.
    public static VpnStatus copy(VpnStatus status, VpnState phase, String message, long since, ExitIp exit, long latencyMs, long rxBytes, long txBytes, long rxRate, long txRate, long sessionBytes, int mask) {
        // Bits follow the parameter order, from 1 for phase up to 0x200 for sessionBytes. Example:
        // mask 0x3FF returns a snapshot equal to status, and mask 0 uses only the passed values.
        VpnState newPhase = (mask & 1) != 0 ? status.phase : phase;
        String newMessage = (mask & 2) != 0 ? status.message : message;
        long newSince = (mask & 4) != 0 ? status.since : since;
        ExitIp newExit = (mask & 8) != 0 ? status.exit : exit;
        long newLatencyMs = (mask & 0x10) != 0 ? status.latencyMs : latencyMs;
        long newRxBytes = (mask & 0x20) != 0 ? status.rxBytes : rxBytes;
        long newTxBytes = (mask & 0x40) != 0 ? status.txBytes : txBytes;
        long newRxRate = (mask & 0x80) != 0 ? status.rxRate : rxRate;
        long newTxRate = (mask & 0x100) != 0 ? status.txRate : txRate;
        long newSessionBytes = (mask & 0x200) != 0 ? status.sessionBytes : sessionBytes;
        return new VpnStatus(newPhase, newMessage, newSince, newExit, newLatencyMs, newRxBytes, newTxBytes, newRxRate, newTxRate, newSessionBytes);
    }

    /**
     * Every phase except IDLE and ERROR counts as active, CONNECTING included.
     */
    public final boolean isActive() {
        VpnState phase = this.phase;
        return phase == VpnState.CONNECTED || phase == VpnState.RECONNECTING || phase == VpnState.ROTATING || phase == VpnState.CONNECTING;
    }

    public final VpnState getPhase() {
        return this.phase;
    }

    /**
     * Compares all ten fields: message and exit through the null-safe areEqual, phase by identity
     * and the numbers with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnStatus)) {
            return false;
        }
        VpnStatus other = (VpnStatus) obj;
        if (this.phase != other.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.since != other.since) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exit, other.exit)) {
            return false;
        }
        if (this.latencyMs != other.latencyMs) {
            return false;
        }
        if (this.rxBytes != other.rxBytes) {
            return false;
        }
        if (this.txBytes != other.txBytes) {
            return false;
        }
        if (this.rxRate != other.rxRate) {
            return false;
        }
        if (this.txRate != other.txRate) {
            return false;
        }
        return this.sessionBytes == other.sessionBytes;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, with a null exit counting as 0, so
        // equal snapshots hash alike.
        int hashCode = StringUtils.hashLong(StringUtils.hashString(this.phase.hashCode() * 31, 31, this.message), 31, this.since);
        ExitIp exit = this.exit;
        int rest = StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong(StringUtils.hashLong((hashCode + (exit == null ? 0 : exit.hashCode())) * 31, 31, this.latencyMs), 31, this.rxBytes), 31,
                this.txBytes), 31, this.rxRate), 31, this.txRate);
        return Long.hashCode(this.sessionBytes) + rest;
    }

    /**
     * Prints every field as name=value; exit uses ExitIp.toString, or "null" when it is absent.
     */
    @Override
    public final String toString() {
        VpnState phase = this.phase;
        String message = this.message;
        long since = this.since;
        ExitIp exit = this.exit;
        long latencyMs = this.latencyMs;
        long rxBytes = this.rxBytes;
        long txBytes = this.txBytes;
        long rxRate = this.rxRate;
        long txRate = this.txRate;
        long sessionBytes = this.sessionBytes;
        StringBuilder sb = new StringBuilder();
        sb.append("VpnStatus(phase=");
        sb.append(phase);
        sb.append(", message=");
        sb.append(message);
        sb.append(", since=");
        sb.append(since);
        sb.append(", exit=");
        sb.append(exit);
        sb.append(", latencyMs=");
        sb.append(latencyMs);
        sb.append(", rxBytes=");
        sb.append(rxBytes);
        sb.append(", txBytes=");
        sb.append(txBytes);
        sb.append(", rxRate=");
        sb.append(rxRate);
        sb.append(", txRate=");
        sb.append(txRate);
        sb.append(", sessionBytes=");
        sb.append(sessionBytes);
        sb.append(")");
        return sb.toString();
    }
}
