// Stand-in for the Minecraft server: loads the plug-in, lets one world, its players and the console
// act on the lines typed on standard input (see the README) and prints what they would see.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    /** What the players and the console would see, and what the plug-in logs, in order. */
    public static final List<String> SEEN = new ArrayList<>();
    public final StandInWorld world = new StandInWorld();
    public JavaPlugin plugin;
    /** The player who acts. */
    public StandInPlayer player;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            show("Console sees: " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    /** Takes the plug-in jar; its data folder is plugins/NAME under the working directory. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        URL jar = new File(args[0]).toURI().toURL();
        server.start(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            System.out.println("> " + line);
            try {
                server.input(line);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.stop();
    }

    public static void show(String text) {
        SEEN.add(text);
        System.out.println(text);
    }

    /** Enables the plug-in that plugin.yml in this loader names, then lets an op join. */
    @SuppressWarnings("unchecked")
    public void start(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        Map<String, PluginCommand> commands = new HashMap<>();
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((command, properties) -> commands.put(command, new PluginCommand(properties.get("usage"))));
        Logger logger = new Logger(name, null) {
            public void log(LogRecord record) {
                show("[" + name + "] " + record.getMessage());
            }
        };
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name), logger, commands);
        plugin.onEnable();
        input("join Steve");
        input("op");
    }

    public void stop() {
        // Only onDisable is called here; a server disabling a plug-in also cancels its tasks and
        // unregisters its listeners.
        plugin.onDisable();
    }

    public void input(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "console" -> command(console, words, 1);
            case "click" -> player.click(Integer.parseInt(words[1]));
            case "rightclick" -> rightClick();
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    tick();
                }
            }
            case "join" -> {
                player = new StandInPlayer(world, words[1]);
                callEvent(new PlayerJoinEvent(player));
            }
            case "op", "deop" -> player.op = words[0].equals("op");
            default -> {
                if (!words[0].startsWith("/")) {
                    show("Unknown input: " + line);
                    return;
                }
                words[0] = words[0].substring(1);
                command(player, words, 0);
            }
        }
    }

    private void command(CommandSender sender, String[] words, int at) {
        PluginCommand command = plugin.getCommand(words[at]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
    }

    private void rightClick() {
        Location at = player.getLocation();
        world.getEntities().stream()
                .filter(entity -> entity instanceof Villager)
                .min(Comparator.comparingDouble(entity -> entity.getLocation().distance(at)))
                .ifPresentOrElse(villager -> {
                    // Like a server, the off hand is tried when the main hand's interaction was cancelled.
                    for (EquipmentSlot hand : EquipmentSlot.values()) {
                        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, villager, hand);
                        callEvent(event);
                        if (!event.isCancelled()) {
                            show(player + " opens the trades of " + villager);
                            return;
                        }
                    }
                }, () -> show("No villager near " + player));
    }

    private void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (!task.cancelled && currentTick >= task.next) {
                task.next += task.period;
                task.runnable.run();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }

    public String getVersion() {
        // A fixed string in this stub, not the running server's version.
        return "stand-in (MC: 1.21.4)";
    }

    public List<World> getWorlds() {
        return List.of(world);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped and the size is not checked here; Bukkit keeps the holder and
        // rejects a size that is not a multiple of 9.
        return new StandInInventory(title, size);
    }

    /** A player who has not joined since the start has no name here. */
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player online : world.getPlayers()) {
            if (online.getUniqueId().equals(id)) {
                return online;
            }
        }
        return () -> null;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            // Only public handler methods are found, and priority and ignoreCancelled are ignored;
            // Bukkit also registers non-public ones, calls them in priority order and can skip
            // cancelled events.
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // Bukkit logs a handler's exception and goes on to the other handlers; here
                    // the first failure stops the event.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Runs first after the delay (at least one tick), then every period ticks. */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        // The plugin argument is ignored in this stub; Bukkit refuses to schedule a task for a
        // disabled plug-in.
        Task task = new Task(runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    private static final class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long next;
        private boolean cancelled;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
