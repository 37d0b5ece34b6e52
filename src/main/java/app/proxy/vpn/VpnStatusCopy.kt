package app.proxy.vpn

/** copy dengan argumen bernama untuk pemanggil Kotlin; VpnStatus sendiri kelas Java. */
fun VpnStatus.copy(
    phase: VpnState = this.phase,
    message: String = this.message,
    since: Long = this.since,
    exit: ExitIp? = this.exit,
    latencyMs: Long = this.latencyMs,
    rxBytes: Long = this.rxBytes,
    txBytes: Long = this.txBytes,
    rxRate: Long = this.rxRate,
    txRate: Long = this.txRate,
    sessionBytes: Long = this.sessionBytes,
) = VpnStatus(phase, message, since, exit, latencyMs, rxBytes, txBytes, rxRate, txRate, sessionBytes)
