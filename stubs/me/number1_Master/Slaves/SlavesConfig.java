// Stand-in for the Slaves plug-in's record, not shipped: each slave's owner, by name.
package me.number1_Master.Slaves;

import java.util.HashMap;
import java.util.Map;

public class SlavesConfig
{
    private final Map<String, String> owners = new HashMap<String, String>();

    // owner now owns slave
    public void addSlave(String owner, String slave)
    {
        owners.put(slave, owner);
    }

    // owner no longer owns slave
    public void removeSlave(String owner, String slave)
    {
        owners.remove(slave, owner);
    }

    // the owner of slave, else null
    public String getOwner(String slave)
    {
        return owners.get(slave);
    }
}
