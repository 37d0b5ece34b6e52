package app.proxy

/**
 * Field order matches the positional arguments in parseAccess. Reordering it breaks parsing.
 */
data class AccessInfo(
    val code: String,
    val secret: String,
    val quota: Long,
    val used: Long,
    val remaining: Long,
    val expiresAt: Long,
    val state: String,
    val gwHost: String,
    val gwPort: Int
)
