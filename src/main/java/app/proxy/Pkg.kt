package app.proxy

/**
 * The badge is null when the server sends it blank, missing or as "null".
 */
data class Pkg(
    val id: Int,
    val name: String,
    val mb: Int,
    val days: Int,
    val price: Long,
    val badge: String?
)
