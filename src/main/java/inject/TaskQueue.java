package inject;

import java.util.Set;

import components.ComponentKey;

import lazy.TaskExecutor;

/**
 * The component container that a component factory is handed to build its instance from: the
 * instance of a type or key, every instance registered under a key, and a lazy provider of a type.
 */
public interface TaskQueue {
    Object getInstance(Class type);

    Object getByKey(ComponentKey key);

    Set setOf(ComponentKey key);

    TaskExecutor getProvider(Class type);
}
