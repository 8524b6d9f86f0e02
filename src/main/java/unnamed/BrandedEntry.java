/*
 * Describes an entry by a title locator, a subtitle locator and an icon resource id.
 */
package unnamed;

import com.zenbetor.vicare.util.branding.StringLocator;

public interface BrandedEntry {
    StringLocator getSubtitle();

    int getIconResId();

    StringLocator getTitle();
}
