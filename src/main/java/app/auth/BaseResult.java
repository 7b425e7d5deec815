/*
 * Abstract base with no members that marks subclasses as Api.ApiOptions.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public abstract class BaseResult implements Api.ApiOptions {}
