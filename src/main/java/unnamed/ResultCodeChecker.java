/*
 * Singleton that accepts an int only when ResultCodes.lookup returns nonzero for it.
 */
package unnamed;

public final class ResultCodeChecker implements IntValidator {
   public static final ResultCodeChecker INSTANCE = new ResultCodeChecker();

   @Override
   public final boolean isValid(int value) {
      return ResultCodes.lookup(value) != 0;
   }
}
