/*
 * App categories; declaration order is the order used to sort app lists.
 */
package app.proxy;

public enum AppKind {
    WHATSAPP, CLONER, HEAVY, OTHER;
}
