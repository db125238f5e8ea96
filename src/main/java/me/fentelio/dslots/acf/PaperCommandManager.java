// Stands in for the command framework that the plugin bundles (ACF, relocated to me.fentelio.dslots.acf).
package me.fentelio.dslots.acf;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Registers one root command per alias list in the server's command map, and runs the {@link Subcommand} method
 * that its first word names with the sender and the int parameters parsed from the words after it.
 */
public class PaperCommandManager {
    private final Plugin plugin;
    /**
     * Keyed by the whole lowercased alias string, so a second class with the same CommandAlias
     * adds its subcommands to the existing root.
     */
    private final Map<String, RootCommand> roots = new HashMap<>();

    public PaperCommandManager(Plugin plugin) {
        this.plugin = plugin;
    }

    public void registerCommand(BaseCommand command) {
        // The class must carry CommandAlias; without it getAnnotation gives null and this line
        // throws a NullPointerException.
        String aliases = command.getClass().getAnnotation(CommandAlias.class).value().toLowerCase(Locale.ROOT);
        RootCommand root = roots.get(aliases);
        if (root == null) {
            List<String> names = List.of(aliases.split("\\|"));
            // The first alias becomes the command name and the rest its aliases: "x|y|z" gives
            // name "x" with aliases y and z.
            root = new RootCommand(names.get(0), names.subList(1, names.size()));
            roots.put(aliases, root);
            // The lowercased plugin name is the fallback prefix, which lets the "prefix:name" form
            // reach the same command.
            Bukkit.getServer().getCommandMap().register(
                    plugin.getDescription().getName().toLowerCase(Locale.ROOT), root);
        }
        for (Method method : command.getClass().getMethods()) {
            Subcommand subcommand = method.getAnnotation(Subcommand.class);
            if (subcommand != null) {
                // Only public methods are seen, inherited ones included; of two with the same
                // lowercased subcommand, the one getMethods returns later wins.
                root.handlers.put(subcommand.value().toLowerCase(Locale.ROOT), new Handler(command, method));
            }
        }
    }

    private record Handler(BaseCommand command, Method method) {
    }

    private static final class RootCommand extends Command {
        /**
         * Sorted by subcommand, so the usage message lists them alphabetically.
         */
        private final Map<String, Handler> handlers = new TreeMap<>();

        RootCommand(String name, List<String> aliases) {
            super(name, "", "/" + name, aliases);
        }

        @Override
        public boolean execute(CommandSender sender, String label, String[] args) {
            // With no words the empty name is looked up, which finds a handler only if a
            // subcommand's value is empty.
            String name = args.length == 0 ? "" : args[0].toLowerCase(Locale.ROOT);
            Handler handler = handlers.get(name);
            if (handler == null) {
                StringJoiner usages = new StringJoiner(" | ");
                handlers.forEach((sub, each) -> usages.add(usage(label, sub, each.method())));
                sender.sendMessage("§cUnknown subcommand. Usage: " + usages);
                return true;
            }
            Method method = handler.method();
            CommandPermission permission = method.getAnnotation(CommandPermission.class);
            if (permission != null && !sender.hasPermission(permission.value())) {
                sender.sendMessage("§cYou lack the permission " + permission.value() + ".");
                return true;
            }
            Object[] parameters = new Object[method.getParameterCount()];
            // The first parameter gets the sender and every later one an int parsed from the word
            // at the same index, so a handler takes a sender type first and only int parameters
            // after it. Extra words are ignored. For a (sender, min, max) method, "semi 3" runs
            // out of words at index 2 and gets the usage message.
            parameters[0] = sender;
            try {
                for (int i = 1; i < parameters.length; i++) {
                    parameters[i] = Integer.parseInt(args[i]);
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                sender.sendMessage("§cUsage: " + usage(label, name, method));
                return true;
            }
            try {
                method.invoke(handler.command(), parameters);
            } catch (ReflectiveOperationException e) {
                // Exceptions thrown by the handler arrive wrapped in InvocationTargetException and
                // are rethrown inside an IllegalStateException.
                throw new IllegalStateException(e);
            }
            return true;
        }

        private static String usage(String label, String subcommand, Method method) {
            // The label is the alias the sender typed, lowercased, so the usage repeats it.
            StringBuilder usage = new StringBuilder("/" + label.toLowerCase(Locale.ROOT) + " " + subcommand);
            Parameter[] parameters = method.getParameters();
            for (int i = 1; i < parameters.length; i++) {
                // Parameter.getName gives declared names only when the class file keeps them, and
                // arg1, arg2 and so on otherwise.
                usage.append(" <").append(parameters[i].getName()).append('>');
            }
            return usage.toString();
        }
    }
}
