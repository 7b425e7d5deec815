/*
 * Declares two sign-in operations, each returning a Task rather than a direct result.
 */
package app.auth.signin;

import com.google.android.gms.tasks.Task;

public abstract interface SignInClient
{
	public abstract Task beginSignIn(CredentialOptions options);

	public abstract Task getSignInIntent(AccountDetails account);
}
