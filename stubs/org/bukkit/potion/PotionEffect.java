// Stand-in for a Minecraft potion effect, not shipped: a type, a length in ticks and an amplifier.
package org.bukkit.potion;

public class PotionEffect
{
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    // an effect of type lasting duration ticks at amplifier
    public PotionEffect(PotionEffectType type, int duration, int amplifier)
    {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // the effect's type
    public PotionEffectType getType()
    {
        return type;
    }

    // how many ticks it lasts
    public int getDuration()
    {
        return duration;
    }

    // its amplifier, 0 for level I
    public int getAmplifier()
    {
        return amplifier;
    }
}
