/*
 * API options that carry a label. equals and hashCode ignore the label, so any two instances
 * compare equal.
 */
package app.auth.signin;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;

public final class NamedOptions
	implements Api.ApiOptions
{
	public final String label;

	public NamedOptions(String name)
	{
		label=name;
	}

	public final boolean equals(Object other)
	{
		return other instanceof NamedOptions;
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{NamedOptions.class});
	}
}
