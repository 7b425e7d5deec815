package app.auth;

import java.util.ArrayList;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

/**
 * A signed-in user: its provider entries, second factors, anonymity and tenant.
 */
public abstract class AbstractUser extends AbstractSafeParcelable implements ProviderUserInfo {
    public abstract boolean isAnonymous();

    public abstract String getTenantId();

    public abstract void setMultiFactor(ArrayList factors);

    public abstract AbstractUser setUserInfos(List userInfos);
}
