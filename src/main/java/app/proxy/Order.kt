package app.proxy

/**
 * Only ref and status are required. The rest default to zero, empty or null.
 */
data class Order(
    val ref: String,
    val status: String,
    val pkg: String,
    val mb: Int,
    val days: Int,
    val amount: Long,
    val qr: String?,
    val expiresAt: Long,
    val access: AccessInfo?
)
