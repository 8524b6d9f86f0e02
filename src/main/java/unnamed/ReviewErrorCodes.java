/*
 * Holds two static lookup tables for the review error codes -1, -2 and -100, one giving a message
 * and one a constant-style name.
 */
package unnamed;

import java.util.HashMap;

public final class ReviewErrorCodes {

  /**
   * Keys are autoboxed Integers, so a lookup with a Long key finds nothing.
   */
  public static final HashMap errorMessages = new HashMap();
  public static final HashMap errorNames = new HashMap();

  static{
    errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
    errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
    errorMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

    errorNames.put(-1, "PLAY_STORE_NOT_FOUND");
    errorNames.put(-2, "INVALID_REQUEST");
    errorNames.put(-100, "INTERNAL_ERROR");
  }
}
