// Stand-in for a Paper server with ProtocolLib and spark: loads one plugin as Paper does, keeps the online players,
// the max players, the listeners and the command map, and reads its console from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import me.lucko.spark.api.Spark;
import me.lucko.spark.api.SparkProvider;
import me.lucko.spark.api.statistic.StatisticWindow;
import me.lucko.spark.api.statistic.types.DoubleStatistic;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, CommandMap {
    private final File pluginsFolder;
    private final PrintStream out;
    private final Map<String, Player> players = new ConcurrentHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Command> commands = new ConcurrentHashMap<>();
    private final ExecutorService mainThread = Executors.newSingleThreadExecutor();
    private final CommandSender console = new Sender("CONSOLE");
    private volatile int maxPlayers = 20;
    private volatile double tps = 20;
    private volatile double cpu = 0;
    private JavaPlugin plugin;

    public StandInServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
        SparkProvider.register(new Spark() {
            @Override
            public DoubleStatistic<StatisticWindow.CpuUsage> cpuProcess() {
                return window -> cpu;
            }

            @Override
            public DoubleStatistic<StatisticWindow.TicksPerSecond> tps() {
                return window -> tps;
            }
        });
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"),
                new PrintStream(System.out, true, StandardCharsets.UTF_8));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.console(line)) {
            // Each line is handled by console.
        }
        System.exit(0);
    }

    /**
     * Loads the plugin whose plugin.yml the class loader holds, as Paper does: onLoad, then onEnable.
     */
    public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onLoad();
        plugin.setEnabled(true);
        out.println("Enabled " + description.getName() + " " + description.getVersion());
        return plugin;
    }

    /**
     * Handles one console line; returns false on stop.
     */
    public boolean console(String line) {
        String[] words = line.trim().split("\\s+", 3);
        try {
            switch (words[0]) {
                case "stop" -> {
                    // As Paper does on stop, the plugin is disabled before the server ends.
                    plugin.setEnabled(false);
                    mainThread.shutdown();
                    return false;
                }
                case "join" -> join(words[1]);
                case "quit" -> quit(words[1]);
                case "ping" -> {
                    WrappedServerPing ping = ProtocolLibrary.sendServerPing(players.size(), maxPlayers);
                    out.println("Server list: " + ping.getPlayersOnline() + "/" + ping.getPlayersMaximum());
                }
                case "tps" -> tps = Double.parseDouble(words[1]);
                case "cpu" -> cpu = Double.parseDouble(words[1]);
                case "as" -> {
                    Player player = players.get(words[1]);
                    if (player == null) {
                        out.println(words[1] + " is not online");
                    } else {
                        dispatch(player, words[2]);
                    }
                }
                default -> dispatch(console, line.trim());
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        return true;
    }

    private void join(String name) {
        if (players.size() >= maxPlayers) {
            out.println(name + " was turned away: the server is full");
            return;
        }
        Player player = new OnlinePlayer(name);
        players.put(name, player);
        callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        out.println(name + " joined the game");
    }

    private void quit(String name) {
        Player player = players.remove(name);
        if (player == null) {
            out.println(name + " is not online");
            return;
        }
        callEvent(new PlayerQuitEvent(player, name + " left the game"));
        out.println(name + " left the game");
    }

    private void callEvent(Event event) {
        // Handlers run in listener order with no priorities, and a handler that throws ends the
        // dispatch with an IllegalStateException; Bukkit sorts handlers by priority, logs a
        // failing one and goes on to the rest.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public boolean register(String fallbackPrefix, Command command) {
        // Each label is overwritten and true is always returned; Bukkit keeps a label that is
        // already taken, falls back to the prefixed one and then returns false.
        commands.put(command.getName().toLowerCase(Locale.ROOT), command);
        commands.put(fallbackPrefix + ":" + command.getName().toLowerCase(Locale.ROOT), command);
        command.getAliases().forEach(alias -> commands.put(alias.toLowerCase(Locale.ROOT), command));
        return true;
    }

    @Override
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split("\\s+");
        Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            // Bukkit's command map returns false here without sending a message, because the
            // unknown-command reply comes from the server.
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        return command.execute(sender, words[0], args);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return List.copyOf(players.values());
    }

    @Override
    public PluginManager getPluginManager() {
        // The plugin argument is ignored, so a listener registers even while its plugin is
        // disabled, where Bukkit throws.
        return (listener, plugin) -> listeners.add(listener);
    }

    @Override
    public CommandMap getCommandMap() {
        return this;
    }

    @Override
    public int getMaxPlayers() {
        return maxPlayers;
    }

    @Override
    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    @Override
    public BukkitScheduler getScheduler() {
        // The plugin argument is ignored, and the task runs on a single worker thread as soon as
        // that thread is free rather than on the next server tick; Bukkit refuses a task from a
        // disabled plugin.
        return (plugin, task) -> {
            mainThread.execute(task);
            return new BukkitTask() { };
        };
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public String getName() {
        return "StandInServer";
    }

    @Override
    public boolean getOnlineMode() {
        return false;
    }

    private class Sender implements CommandSender {
        private final String name;

        Sender(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            out.println(this instanceof Player ? name + ": " + message : message);
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * A player here also lacks the permissions that Bukkit grants every player by default.
         */
        @Override
        public boolean hasPermission(String permission) {
            // The console has every permission, a player that is no operator none of the plugin's.
            return !(this instanceof Player);
        }
    }

    private class OnlinePlayer extends Sender implements Player {
        OnlinePlayer(String name) {
            super(name);
        }
    }
}
