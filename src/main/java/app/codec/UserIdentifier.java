/*
 * Wraps one identifier string as a value object: two instances are equal when their strings are
 * equal, and the hash comes from the string alone. A null identifier makes equals and hashCode
 * throw NullPointerException.
 */
package app.codec;

import app.core.StringUtils;

public final class UserIdentifier extends Identifier {

    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserIdentifier)) {
            return false;
        }

        return this.identifier.equals(((UserIdentifier) other).identifier);
    }

    @Override
    public final int hashCode() {
        // Equal strings give equal hashes, so hashCode stays consistent with equals.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }

}
