/*
 * Value object holding one operating system version name. Equality, hash code and string form are
 * all based on that single field.
 */
package unnamed;

public final class MinimumOperatingSystemBannerData {
   public final String operatingSystemVersionName;

   public MinimumOperatingSystemBannerData(String operatingSystemVersionName) {
      this.operatingSystemVersionName = operatingSystemVersionName;
   }

   @Override
   public final String toString() {
      return StringUtils.concat("MinimumOperatingSystemBannerData(operatingSystemVersionName=", operatingSystemVersionName, ")");
   }

   @Override
   public final int hashCode() {
      return operatingSystemVersionName.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once. Otherwise the other object must be of this type
      // and carry an equal name.
      return this != other ? other instanceof MinimumOperatingSystemBannerData && (operatingSystemVersionName.equals(((MinimumOperatingSystemBannerData) other).operatingSystemVersionName)) : true;
   }
}
