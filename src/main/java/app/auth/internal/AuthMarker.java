/*
 * Empty interface: it declares no members, so implementing it adds no behavior.
 */
package app.auth.internal;

public interface AuthMarker
{
}
