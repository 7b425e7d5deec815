package app.auth.signin;

import java.util.Arrays;

import com.google.android.gms.common.api.OooO_2;

public final class NullOptions
	implements OooO_2
{
	/**
	 * Stateless options; all instances are equal and hash alike.
	 */
	public final boolean equals(Object other)
	{
		return other instanceof NullOptions;
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{NullOptions.class});
	}
}
