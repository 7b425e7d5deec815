package app.extras;

import java.util.LinkedHashMap;

/**
 * Base holder of key-value extras.
 */
public abstract class CreationExtras {

    /**
     * A LinkedHashMap keeps insertion order, and copies made with putAll keep it too.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

}
