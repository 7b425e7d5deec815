package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator SCOPE_COMPARATOR = new ScopeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders scopes by their URI. A null scope or a null URI throws.
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
