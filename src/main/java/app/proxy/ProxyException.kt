/*
 * Carries an error message and a numeric code that defaults to 0.
 */
package app.proxy

class ProxyException(message: String, val code: Int = 0) : Exception(message)
