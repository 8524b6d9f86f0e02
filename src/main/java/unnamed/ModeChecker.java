/*
 * Protobuf enum range check with two shared instances: mode 0 accepts values 0 to 2, any other
 * mode accepts 0 to 5.
 */
package unnamed;

public final class ModeChecker implements com.google.protobuf.Internal.EnumVerifier {
   public static final ModeChecker shortRange = new ModeChecker(0);
   public static final ModeChecker longRange = new ModeChecker(1);
   public final int mode;

   @Override
   public final boolean isInRange(int value) {
      switch(this.mode) {
      case 0:
         if (value != 0 && value != 1 && value != 2) {
            return false;
         }

         return true;
      // The default branch covers every mode other than 0, not only 1.
      default:
         if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4 && value != 5) {
            return false;
         }

         return true;
      }
   }

   public ModeChecker(int mode) {
      this.mode = mode;
   }
}
