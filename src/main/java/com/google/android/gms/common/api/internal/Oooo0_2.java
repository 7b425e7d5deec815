/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package com.google.android.gms.common.api.internal;

public abstract class Oooo0_2 {
}
