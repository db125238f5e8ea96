/*
 * Lets a type supply the MessageKey used for localized messages.
 */
package me.fentelio.dslots.locales;

public interface MessageKeyProvider {
    MessageKey getMessageKey();
}
