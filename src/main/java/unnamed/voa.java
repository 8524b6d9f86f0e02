/*
 * Immutable holder of a string a and a woa b, both set in the constructor.
 */
package unnamed;

import com.usercentrics.sdk.models.common.UsercentricsVariant;

public final class voa {
  public final String a;
  
  public final woa b;
  
  public voa(String a, UsercentricsVariant variant, woa b) {
    this.a = a;
    this.b = b;
  }
}
