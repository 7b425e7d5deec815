package app.modules;

import app.core3.AnalyticsEventsManager;

import app.measurement2.ConditionalPropertyApi;

import app.provider.Provider;

import card.view.CardViewDelegate;

/**
 * Analytics events module: kind 1 builds the events manager on the connector provider, kind 0
 * hands out the events stream of the manager provider.
 */
public final class ScopedProvider implements Provider {
    public final int kind;
    public final CardViewDelegate module;
    public final Provider provider;

    public ScopedProvider(CardViewDelegate module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new AnalyticsEventsManager((ConditionalPropertyApi) provider.get());
        }
        return ((AnalyticsEventsManager) provider.get()).events;
    }
}
