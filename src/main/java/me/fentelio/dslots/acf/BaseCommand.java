// Stands in for the command framework that the plugin bundles (ACF, relocated to me.fentelio.dslots.acf).
package me.fentelio.dslots.acf;

public abstract class BaseCommand {
}
