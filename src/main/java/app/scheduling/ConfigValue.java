package app.scheduling;

import java.util.Set;

/**
 * A job's scheduling settings: the delay, the longest allowed delay and its flags.
 */
public final class ConfigValue {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
