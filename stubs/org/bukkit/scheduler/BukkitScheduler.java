// Stand-in for the Minecraft server's scheduler, not shipped: a clock in ticks, moved on by the
// console host, and the tasks waiting on it.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();
    private long now;
    private int lastId;

    // queue the task to run once the clock has moved on by delay ticks
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
    {
        if (!tasks.containsKey(now + delay))
        {
            tasks.put(now + delay, new ArrayList<Runnable>());
        }
        tasks.get(now + delay).add(task);
        return ++lastId;
    }

    // move the clock on by ticks, running the tasks that fall due in the order they are due
    public void advance(long ticks)
    {
        long end = now + ticks;
        while (!tasks.isEmpty() && tasks.firstKey() <= end)
        {
            now = tasks.firstKey();
            for (Runnable task : tasks.remove(now))
            {
                task.run();
            }
        }
        now = end;
    }
}
