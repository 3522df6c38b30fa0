// Stand-in for a Minecraft item's meta, not shipped: its display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta
{
    private String displayName;
    private List<String> lore;

    // the display name, null when there is none
    public String getDisplayName()
    {
        return displayName;
    }

    // change the display name
    public void setDisplayName(String name)
    {
        displayName = name;
    }

    // the lore lines, null when there are none
    public List<String> getLore()
    {
        return lore;
    }

    // keep a copy of the lore lines
    public void setLore(List<String> lines)
    {
        lore = new ArrayList<String>(lines);
    }

    // a copy of this meta
    @Override
    public ItemMeta clone()
    {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore == null ? null : new ArrayList<String>(lore);
        return copy;
    }

    // the same name and lore
    @Override
    public boolean equals(Object other)
    {
        return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName)
            && Objects.equals(lore, ((ItemMeta) other).lore);
    }

    // a hash that agrees with equals
    @Override
    public int hashCode()
    {
        return Objects.hash(displayName, lore);
    }
}
