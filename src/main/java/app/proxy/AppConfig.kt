package app.proxy

/**
 * Built positionally by parseCatalog, so the field order must match that call.
 */
data class AppConfig(
    val packages: List<Pkg>,
    val countries: List<Country>,
    val gwHost: String,
    val gwPort: Int,
    val latestVersion: Int,
    val latestName: String,
    val minVersion: Int,
    val downloadUrl: String,
    val csUrl: String,
    val notice: String,
    val salesOpen: Boolean
)
