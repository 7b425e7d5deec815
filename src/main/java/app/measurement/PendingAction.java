package app.measurement;

import dispatch.DispatchRunnable;

import android.os.Bundle;

import transfer.Transferable;

import listeners.EventListener;

import attachment.TargetType;

import store.Path;

import engine.Dispatcher;
import engine.HandlerHolder;

import events.Event;
import events.ScopedTarget;

/**
 * Holds either an event's name, origin and parameters,
 * or a pending value dispatch, depending on its kind
 */
public final class PendingAction implements Transferable {

  /**
   * Selects which meaning the shared fields carry: 0 holds event data, 1 holds a pending dispatch,
   * and 2 holds nothing, with a timestamp of -1. Every method casts the fields by this kind.
   */
  public final int kind;

  /**
   * Shared between the kinds: kind 0 keeps an event's origin, name
   * and parameters; kind 1 keeps a listener, a continuation and a dispatcher.
   */
  public Object origin;
  public Comparable name;
  public Object params;
  public long timestamp;

  /**
   * Creates an action that dispatches a value through the given dispatcher
   */
  public PendingAction(Dispatcher dispatcher, Path continuation, long now, EventListener listener) {
    this.kind = 1;
    this.params = dispatcher;
    this.name = continuation;
    this.timestamp = now;
    this.origin = listener;
  }

  /**
   * Creates an action from a message
   */
  public static PendingAction fromMessage(ActionMessage event) {
    String name = event.name;
    Bundle extras = event.params.copyBundle();
    long timestamp = event.timestamp;
    return new PendingAction(name, event.origin, extras, timestamp);
  }

  /**
   * Creates an action holding an event's name, origin and parameters
   */
  public PendingAction(String name, String origin, Bundle params, long timestamp) {
    this.kind = 0;
    this.origin = origin;
    this.name = name;
    this.params = params;
    this.timestamp = timestamp;
  }

  /**
   * Empty action: all shared fields stay null and the timestamp is -1.
   */
  public PendingAction() {
    this.kind = 2;
    this.timestamp = -1L;
  }

  /**
   * Creates a message
   * from this action
   */
  public final ActionMessage toMessage() {
    // Only valid for kind 0, since the casts fail for the other kinds. The Bundle copy stops the
    // message from sharing the top-level map with this action.
    return new ActionMessage((String) this.name,
        new ParamBundle(new Bundle((Bundle) this.params)),
        (String) this.origin,
        this.timestamp);
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        return "origin=" + (String) origin + "," +
            "name=" + (String) name + "," +
            "params=" + (Bundle) params;

      case 1:
      default:
        return super.toString();
    }
  }

  /**
   * Only meaningful for kind 1. Trace and record run before the listener check, so they happen
   * even when no listener is set.
   */
  @Override
  public final void dispatchValue(String key, String value) {
    Event e;
    // A null key produces a null event instead of a keyed one.
    if (key != null) {
      e = Event.of(key, value);
    } else {
      e = null;
    }
    Dispatcher.trace((Dispatcher) this.params, "setValue", (Path) this.name, e);
    Dispatcher.record((Dispatcher) this.params, this.timestamp, (Path) this.name, e);
    Dispatcher dispatcher = (Dispatcher) this.params;
    EventListener eventListener = (EventListener) this.origin;
    Path continuation2 = (Path) this.name;
    // Throws NullPointerException here if the dispatcher is null.
    dispatcher.getClass();
    if (eventListener == null) {
      return;
    }
    ScopedTarget putMeta;
    TargetType targetType = continuation2.getTargetType();
    // Nested targets are scoped to the continuation's parent. Every other target, including one
    // with no type, uses the continuation itself.
    if ((targetType == null) || (!targetType.equals(TargetType.NESTED))) {
      putMeta = new ScopedTarget(dispatcher, continuation2);
    } else {
      putMeta = new ScopedTarget(dispatcher, continuation2.getParent());
    }
    // The listener is invoked later on the handler's thread, not during this call.
    DispatchRunnable interceptor = new DispatchRunnable(dispatcher, eventListener, e, putMeta, 10);
    HandlerHolder handlerHolder = dispatcher.handlerHolder;
    handlerHolder.getClass();
    handlerHolder.owner.handler.post(interceptor);
  }
}
