/*
 * A checked exception that carries only a reason message.
 */
package app.auth.internal;

public final class InternalAuthException extends Exception {

  public InternalAuthException(String reason) {
    super(reason);
  }
}
