/*
 * Reports support by reading a boolean flag, created once through FlagRegistry2 with default
 * false, each time isSupported is called.
 */
package unnamed;

public final class RemoveConflictingApisFlag implements FeatureAvailability {
   @Deprecated
   public static final BooleanFlag flag = FlagRegistry2.factory.createFlag("measurement.remove_conflicting_first_party_apis.dev", false);

   @Override
   public final boolean isSupported() {
      return (Boolean) flag.get();
   }
}
