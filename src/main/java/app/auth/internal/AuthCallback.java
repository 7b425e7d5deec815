/*
 * Joins failure reporting and result dispatch into one callback type.
 */
package app.auth.internal;

public interface AuthCallback extends StatusCallback, ResultCallback
{
}
