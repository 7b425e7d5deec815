/*
 * Abstract layer over safeparcel.AbstractSafeParcelable that adds no members; BrowserRequest
 * extends it.
 */
package app.fido.response;

public abstract class SafeParcelableBase extends safeparcel.AbstractSafeParcelable {
}
