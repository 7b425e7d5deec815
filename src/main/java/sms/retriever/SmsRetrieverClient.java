/*
 * A base client for the SmsRetriever API that connects through GoogleApi with no options and
 * default settings. Both constructors share the static API, which is built once when the class
 * loads.
 */
package sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import client.ClientBuilderImpl;

public abstract class SmsRetrieverClient
	extends GoogleApi
{
	private static final Api.AbstractClientBuilder clientBuilder;
	private static final Api.ClientKey clientKey;
	private static final Api API;

	/**
	 * The client builder and key are built first because the Api takes both when it is
	 * constructed.
	 */
	static
	{
		clientKey=new Api.ClientKey();
		clientBuilder=new ClientBuilderImpl(1);
		API=new Api("SmsRetriever.API", clientBuilder, clientKey);
	}

	/**
	 * The activity is given both as the context and in the argument slot that the Context
	 * constructor leaves null.
	 */
	public SmsRetrieverClient(Activity activity)
	{
		super(activity, activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
	}

	public SmsRetrieverClient(Context context)
	{
		super(context, null, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
	}
}
