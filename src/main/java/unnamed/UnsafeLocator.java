/*
 * Privileged action that finds the Unsafe singleton by reflection. It walks Unsafe's declared
 * fields, makes each one accessible and returns the first static value that is an Unsafe instance.
 * If no field holds one, it throws NoSuchFieldError.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws IllegalAccessException {
    Unsafe cached = com.google.android.gms.internal.play_billing.j.a;
    for (Field field : Unsafe.class.getDeclaredFields()) {
      field.setAccessible(true);
      // Passing null as the receiver reads the field as a static field.
      Object value = field.get((Object) null);
      if (Unsafe.class.isInstance(value)) {
        return (Unsafe) Unsafe.class.cast(value);
      }
    }
    throw new NoSuchFieldError("the Unsafe");
  }
}
