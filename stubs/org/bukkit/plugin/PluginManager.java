// Stand-in for the Minecraft server's plug-in manager, not shipped: the loaded plug-ins, their
// listeners and permissions, and the hand-over of events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager
{
    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Map<String, Permission> permissions = new HashMap<String, Permission>();

    // keep the plug-in under its name and start it
    public void enablePlugin(Plugin plugin)
    {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    // stop every plug-in
    public void disablePlugins()
    {
        for (Plugin plugin : plugins.values())
        {
            plugin.onDisable();
        }
    }

    // the plug-in with this name, else null
    public Plugin getPlugin(String name)
    {
        return plugins.get(name);
    }

    // hand later events to the listener's @EventHandler methods
    public void registerEvents(Listener listener, Plugin plugin)
    {
        listeners.add(listener);
    }

    // call every @EventHandler method whose parameter type accepts the event
    public void callEvent(Event event)
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName(), e);
                    }
                }
            }
        }
    }

    // add a permission to the server
    public void addPermission(Permission permission)
    {
        permissions.put(permission.getName(), permission);
    }

    // the permission with this name, else null
    public Permission getPermission(String name)
    {
        return permissions.get(name);
    }
}
