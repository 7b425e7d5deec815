/*
 * Shared abstract parent of BrowserCreationOptions and BrowserRequestOptions that adds no members.
 */
package app.fido.response;

public abstract class BrowserRequest extends SafeParcelableBase {
}
