package app.storage.model;

/**
 * Why log events were dropped; no reason is named anywhere in the app yet.
 */
public enum EntryKind {
}
