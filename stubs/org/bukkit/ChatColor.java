// Stand-in for the Minecraft server API's chat colours, not shipped: the colours the plug-in names.
package org.bukkit;

public enum ChatColor
{
    DARK_PURPLE('5'), GOLD('6'), DARK_GRAY('8'), BLUE('9'), AQUA('b'), LIGHT_PURPLE('d'), WHITE('f'), RESET('r');

    private final char code;

    // a colour with its code character
    ChatColor(char code)
    {
        this.code = code;
    }

    // the colour code as it stands in a message
    @Override
    public String toString()
    {
        return "\u00A7" + code;
    }
}
