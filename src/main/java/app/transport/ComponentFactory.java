/*
 * Builds a new object on each get call, chosen by kind: 0 gives a CreationContext and any other
 * value gives a SchemaManager. All three providers are read on every call, and what they return
 * must match the kind or the casts throw.
 */
package app.transport;

import android.content.Context;

import app.context.ContextSupplier;
import app.inject.Provider;
import app.module.InstanceProvider;
import app.time.Clock;
import app.value.SchemaManager;

public final class ComponentFactory implements ContextSupplier {
    public final Provider contextProvider;
    public final Provider nameProvider;
    public final Provider limitProvider;
    public final int kind;

    public ComponentFactory(Provider contextProvider, InstanceProvider nameProvider, InstanceProvider limitProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.limitProvider = limitProvider;
    }

    @Override
    public final Object get() {

        switch(this.kind) {

            case 0:
                Context context = (Context) this.contextProvider.get();
                // Under kind 0 the second and third providers must supply Clock objects, the wall
                // clock and then the uptime clock.
                Clock wallClock = (Clock) this.nameProvider.get();
                Clock uptimeClock = (Clock) this.limitProvider.get();
                return new CreationContext(context, wallClock, uptimeClock);

            default:
                context = (Context) this.contextProvider.get();
                String name = (String) this.nameProvider.get();
                Integer limit = (Integer) this.limitProvider.get();
                // A null from the limit provider fails on unboxing here.
                return new SchemaManager(limit.intValue(), context, name);
        }
    }
}
