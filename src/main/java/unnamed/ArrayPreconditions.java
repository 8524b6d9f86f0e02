/*
 * Scans the first size slots of the array and, at the first null, calls
 * CommonHelpers2.throwNullPointer with an "at index i" message.
 */
package unnamed;

public final class ArrayPreconditions {
   public static void checkNoNullElements(int size, Object[] array) {
      for(int i = 0; i < size; ++i) {
         if (array[i] == null) {
            // The builder is sized for the digits of i plus the 9 characters of "at index ".
            int length = String.valueOf(i).length();
            CommonHelpers2.throwNullPointer(CallbackHelper.appendIntTo(i, "at index ", new StringBuilder(length + 9)));
            break;
         }
      }

   }
}
