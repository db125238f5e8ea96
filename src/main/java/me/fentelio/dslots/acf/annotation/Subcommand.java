// Stands in for the command framework that the plugin bundles (ACF, relocated to me.fentelio.dslots.acf).
package me.fentelio.dslots.acf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subcommand {
    String value();
}
