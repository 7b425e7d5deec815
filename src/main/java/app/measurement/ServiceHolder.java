/*
 * Holds one AbstractSafeParcelable in a final field set at construction.
 */
package app.measurement;

import safeparcel.AbstractSafeParcelable;

public final class ServiceHolder {
  public final AbstractSafeParcelable service;

  public ServiceHolder(AbstractSafeParcelable service) {
    this.service = service;
  }
}
