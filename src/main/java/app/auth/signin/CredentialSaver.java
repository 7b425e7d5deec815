/*
 * Saves a password credential and returns a Task for the asynchronous outcome.
 */
package app.auth.signin;

import com.google.android.gms.tasks.Task;

public interface CredentialSaver {
    Task savePassword(AccountRequest credential);
}
