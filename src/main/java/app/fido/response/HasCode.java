/*
 * Lets a type report its int code through one getCode method.
 */
package app.fido.response;

public interface HasCode {
    int getCode();
}
