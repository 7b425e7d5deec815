/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.google.android.gms.common.api.internal;

public interface o00oO0o {
}
