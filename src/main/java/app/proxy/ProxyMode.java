package app.proxy;

/** Mode: seluruh HP, atau hanya aplikasi terpilih. */
public enum ProxyMode {
    /**
     * Stored by name, so renaming a constant makes getMode fall back to FULL.
     */
    FULL, PER_APP;
}
