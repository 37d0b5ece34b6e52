package app.proxy

/**
 * Optional credentials that order and voucher requests send as a pair.
 */
data class Access(val code: String, val secret: String)
