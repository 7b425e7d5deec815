package app.auth.internal;

import card.view.CardViewDelegate;

/**
 * Shared through INSTANCE. Construction also creates CardViewDelegate.instance if it does not
 * exist yet.
 */
public final class ComponentHolder {
  /** The singleton holder instance. */
  public static final ComponentHolder INSTANCE = new ComponentHolder();

  public final BrowserSessionStore registry;

  public ComponentHolder() {
    this.registry = BrowserSessionStore.INSTANCE;
    // Creates the shared delegate on first use.
    if (CardViewDelegate.instance == null) {
      CardViewDelegate.instance = new CardViewDelegate();
    }
  }
}
