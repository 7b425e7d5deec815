/*
 * Declares an abstract class with no members, so subclasses inherit nothing from it.
 */
package com.google.android.gms.common.api;

public abstract class o00oO0o {
}
