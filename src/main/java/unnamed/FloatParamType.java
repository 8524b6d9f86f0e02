/*
 * Lets navigation arguments carry a float: parseValue reads one from text, put stores it in a
 * Bundle, and get reads it back, throwing when the key holds no float.
 */
package unnamed;

import android.os.Bundle;

public final class FloatParamType extends androidx.navigation.NavType {
   @Override
   public final Object get(Bundle bundle, String key) {
      bundle.getClass();
      // Float.MIN_VALUE is the smallest positive float, not the most negative one, so a real
      // stored value can equal this default and needs the second read below.
      float value = bundle.getFloat(key, Float.MIN_VALUE);
      // a stored Float.MIN_VALUE is told apart from a missing key by reading with another default
      if (Float.compare(value, Float.MIN_VALUE) == 0 && Float.compare(bundle.getFloat(key, Float.MAX_VALUE), Float.MAX_VALUE) == 0) {
         throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
      } else {
         return value;
      }
   }

   @Override
   public final String getName() {
      return "float";
   }

   @Override
   public final Object parseValue(String value) {
      value.getClass();
      return Float.parseFloat(value);
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      // The value must be a Number: null or any other type throws here, before anything is written
      // to the bundle.
      float floatValue = ((Number) value).floatValue();
      key.getClass();
      bundle.putFloat(key, floatValue);
   }

   public FloatParamType(boolean nullable) {
      super(nullable);
   }
}
