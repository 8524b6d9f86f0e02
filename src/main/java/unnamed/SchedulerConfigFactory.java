/*
 * Provider that builds a datatransport scheduler configuration. It maps each Priority to a b value
 * made of two numbers and a flag set, then hands the map with a new PairingHelper to a. DEFAULT
 * gets 30000 and 86400000, and HIGHEST gets 1000 and 86400000, both with no flags. VERY_LOW gets
 * 86400000 twice and requires DEVICE_IDLE.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulerConfigFactory implements javax.inject.Provider {
  @Override public final Object get() {
    PairingHelper factory = new PairingHelper();
    HashMap map = new HashMap<>();
    Priority value = Priority.DEFAULT;
    // The same empty set serves DEFAULT and HIGHEST; flags is reassigned before the VERY_LOW entry
    // is built.
    Set flags = Collections.EMPTY_SET;

    if (flags == null) {
      CommonHelpers2.throwNullPointer("Null flags");
      return null;
    } else {
      map.put(value,
          new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(30000L, 86400000L, flags));
      value = Priority.HIGHEST;
      if (flags == null) {
        CommonHelpers2.throwNullPointer("Null flags");
        return null;
      } else {
        map.put(value,
            new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(1000L, 86400000L, flags));
        value = Priority.VERY_LOW;
        if (flags == null) {
          CommonHelpers2.throwNullPointer("Null flags");
          return null;
        } else {
          // VERY_LOW alone receives an unmodifiable set that holds only DEVICE_IDLE.
          flags = Collections.unmodifiableSet(
              new HashSet(Arrays.asList(new SchedulerConfig.Flag[]{SchedulerConfig.Flag.DEVICE_IDLE})));
          if (flags == null) {
            CommonHelpers2.throwNullPointer("Null flags");
            return null;
          } else {
            map.put(value,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(86400000L,
                    86400000L, flags));
            // Every Priority constant must have an entry. If Priority declared more constants than
            // the three put here, throwIllegalState would be called instead of returning a config.
            if (map.keySet().size() < Priority.values().length) {
              CrashlyticsBuildIdParser.throwIllegalState(
                  "Not all priorities have been configured");
              return null;
            } else {
              new HashMap<>();
              return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a(factory, map);
            }
          }
        }
      }
    }
  }
}
