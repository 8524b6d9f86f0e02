/*
 * Holds a lookup table from subscription Status ordinals to small case numbers from 1 to 6, filled
 * once when the class loads. A switch over Status can branch on these numbers rather than on the
 * constants.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionContext;

public final class SubscriptionStatusSwitchMap {

  public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$monetization$EverestMonetizationSubscriptionContext$Status;

  static {
    // The array has one slot per Status constant. Any status not assigned below keeps 0, which
    // matches none of the numbered cases.
    int[] ordinals = new int[EverestMonetizationSubscriptionContext.Status.values().length];
    // Each assignment is wrapped separately, so a constant missing at run time (NoSuchFieldError)
    // only leaves its own slot at 0.
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.GracePeriod.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.Canceled.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.Trial.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.OnHold.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.Ok.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[EverestMonetizationSubscriptionContext.Status.Voucher.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$zenbetor$platform$api$everest$protocol$monetization$EverestMonetizationSubscriptionContext$Status = ordinals;
  }
}
