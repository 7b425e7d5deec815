/*
 * An abstract class that declares no members, fields or behavior.
 */
package app.measurement;

public abstract class EventTypeSwitchMap {}
