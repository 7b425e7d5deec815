package components;

import inject.TaskQueue;

/**
 * Builds one component's instance from the container.
 */
public interface InstanceFactory {
    Object create(TaskQueue container);
}
