// Stand-in for a Minecraft server event, not shipped: what the server hands to listeners, which may cancel it.
package org.bukkit.event;

public abstract class Event
{
    private boolean cancelled;

    // whether a listener cancelled the event
    public boolean isCancelled()
    {
        return cancelled;
    }

    // cancel the event, or let it go on
    public void setCancelled(boolean cancel)
    {
        cancelled = cancel;
    }
}
