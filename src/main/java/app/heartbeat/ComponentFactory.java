/*
 * Builds container components, choosing what to build by an integer kind. Kind 0 assembles a
 * HeartbeatController from the container: the Context, the AppInstance persistence key used as its
 * store id, the set registered under the LibraryAdapter key, a lazy AgentProvider, and the
 * Executor found under the dependency key. Any other kind passes the key and container to
 * FirebaseMessagingRegistrar.OooO00o.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

import components.ComponentKey;
import components.InstanceFactory;

import inject.TaskQueue;

public final class ComponentFactory implements InstanceFactory {
    /**
     * Selects the branch in create; every value other than 0 takes the default branch.
     */
    public final int kind;
    public final ComponentKey dependency;

    public ComponentFactory(ComponentKey dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object create(TaskQueue container) {
        int kind = this.kind;
        ComponentKey dependency = this.dependency;
        switch (kind) {
            case 0:
                ComponentKey infoKey = ComponentKey.forClass(LibraryAdapter.class);
                return new HeartbeatController(
                        (Context) container.getInstance(Context.class),
                        ((app.common.AppInstance) container.getInstance(app.common.AppInstance.class)).getPersistenceKey(),
                        container.setOf(infoKey),
                        container.getProvider(agent.AgentProvider.class),
                        (Executor) container.getByKey(dependency));
            default:
                return FirebaseMessagingRegistrar.OooO00o(dependency, container);
        }
    }
}
