package app.auth;

import com.google.android.gms.common.api.OooO_2;

/**
 * Abstract base that declares no members of its own.
 */
public abstract class BaseResult implements OooO_2 {}
