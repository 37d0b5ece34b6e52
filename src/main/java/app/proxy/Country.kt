package app.proxy

/**
 * Both fields are required, so a missing one aborts config parsing.
 */
data class Country(val code: String, val name: String)
