/*
 * Names a Provider subtype that adds no methods of its own.
 */
package app.supplier;

import inject.Provider;

public interface ValueSupplier extends Provider {}
