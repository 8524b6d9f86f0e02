/*
 * Lets a composed contract be handed a StringLocator.
 */
package unnamed;

import com.zenbetor.vicare.util.branding.StringLocator;

public interface StringLocatorReceiver extends ComposedContract {

    void applyStringLocator (StringLocator stringLocator);
}
