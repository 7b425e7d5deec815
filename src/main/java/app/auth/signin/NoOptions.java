/*
 * API options with no fields. Every NoOptions equals every other, and all share one hash built
 * from the class.
 */
package app.auth.signin;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;

public final class NoOptions
	implements Api.ApiOptions
{
	public final boolean equals(Object other)
	{
		return other instanceof NoOptions;
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{NoOptions.class});
	}
}
