package sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.OooOo_2;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooOOO0_2;
import com.google.android.gms.common.api.OooO_2;
import com.google.android.gms.common.api.OooOo00_2;

import client.ClientBuilderImpl;

public abstract class SmsRetrieverClient
	extends OooOo_2
{
	private static final OooO00o_2 clientCallbacks;
	private static final OooOOO0_2 sessionFactory;
	private static final OooOOO_2 apiSpec;

	/**
	 * Callbacks and session factory are built first because the Api spec takes both when it is
	 * constructed.
	 */
	static
	{
		sessionFactory=new OooOOO0_2();
		clientCallbacks=new ClientBuilderImpl(1);
		apiSpec=new OooOOO_2("SmsRetriever.API", clientCallbacks, sessionFactory);
	}

	/**
	 * The activity fills both of the first two arguments. The Context overload passes null in the
	 * second.
	 */
	public SmsRetrieverClient(Activity activity)
	{
		super(activity, activity, apiSpec, OooO_2.OooO0O0, OooOo00_2.OooO0OO);
	}

	public SmsRetrieverClient(Context context)
	{
		super(context, null, apiSpec, OooO_2.OooO0O0, OooOo00_2.OooO0OO);
	}
}
