/*
 * Options type for a Play services API, carrying no fields of its own.
 */
package unnamed;

public final class NoOpApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {

  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
