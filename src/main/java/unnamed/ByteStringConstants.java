/*
 * Holds one shared okio ByteString, decoded once from a fixed hex string when the class is first
 * loaded.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringConstants {
   public static final ByteString zeroPrefix;

   static {
      ByteString empty = ByteString.EMPTY;
      zeroPrefix = ByteString.Companion.decodeHex("000000ffff");
   }
}
