// Stand-in for the Minecraft server API's base plug-in class, not shipped: the server gives it a
// name and a server, and from those its data folder and log.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private Server server;
    private String name;
    private final Logger logger = Logger.getAnonymousLogger();

    // take the name and server the server loads the plug-in with; the log prints as [name] text
    public final void init(final Server loadedBy, final String loadedAs)
    {
        server = loadedBy;
        name = loadedAs;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler()
        {
            // print a log line with the plug-in's name
            public void publish(LogRecord record)
            {
                loadedBy.print("[" + loadedAs + "] " + record.getMessage());
            }

            // nothing is buffered
            public void flush()
            {
            }

            // nothing to close
            public void close()
            {
            }
        });
    }

    // the plug-in's name
    public String getName()
    {
        return name;
    }

    // plugins/NAME under the server's folder
    public File getDataFolder()
    {
        return new File(server.getWorldContainer(), "plugins" + File.separator + name);
    }

    // the server that loaded the plug-in
    public Server getServer()
    {
        return server;
    }

    // the plug-in's log
    public Logger getLogger()
    {
        return logger;
    }

    // nothing to start unless a plug-in says so
    public void onEnable()
    {
    }

    // nothing to stop unless a plug-in says so
    public void onDisable()
    {
    }

    // a command this plug-in declares was run; false when it is not handled
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        return false;
    }
}
