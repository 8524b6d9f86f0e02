/*
 * Bundles the monetization manager, locator and assistant manager into one holder with final
 * fields.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

public final class MonetizationContext2 {
    public final MonetizationLocator locator;
    public final MonetizationManager manager;
    public final DynamicAssistantManager provider;

    public MonetizationContext2(MonetizationManager monetizationManager, MonetizationLocator monetizationLocator, DynamicAssistantManager dynamicAssistantManager) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned, so an instance never holds a null reference.
        monetizationManager.getClass();
        monetizationLocator.getClass();
        dynamicAssistantManager.getClass();
        this.manager = monetizationManager;
        this.locator = monetizationLocator;
        this.provider = dynamicAssistantManager;
    }
}
