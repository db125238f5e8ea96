// Stands in for the command framework that the plugin bundles (ACF, relocated to me.fentelio.dslots.acf).
package me.fentelio.dslots.locales;

public final class MessageKey {
}
