/*
 * Immutable holder that groups consent settings, categories, services, a banner flag and
 * legal-basis translations into one value, checked once at construction. The fields are public and
 * final, so readers access them directly.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

public final class ConsentSettingsData {
    public final UsercentricsSettings settings;
    public final LabelSet storage;
    public final ProviderRegistry tracker;
    public final String controllerId;
    public final List<UsercentricsCategory> categories;
    public final List<LegacyService> services;
    public final boolean showBanner;
    public final LegalBasisLocalization legalBasisLocalization;

    public ConsentSettingsData(UsercentricsSettings settings, LabelSet storage,
                              ProviderRegistry tracker, String controllerId,
                              List<UsercentricsCategory> categories, List<LegacyService> services,
                              boolean showBanner,
                              LegalBasisLocalization legalBasisLocalization) {
        // Only settings, controllerId, categories and services are required; storage, tracker and
        // legalBasisLocalization may be null and are stored as given.
        if (settings == null) {
            throw new NullPointerException();
        }
        if (controllerId == null) {
            throw new NullPointerException();
        }
        if (categories == null) {
            throw new NullPointerException();
        }
        if (services == null) {
            throw new NullPointerException();
        }
        this.settings = settings;
        this.storage = storage;
        this.tracker = tracker;
        this.controllerId = controllerId;
        // The list references are stored as passed, so later changes the caller makes to those
        // lists show through here.
        this.categories = categories;
        this.services = services;
        this.showBanner = showBanner;
        this.legalBasisLocalization = legalBasisLocalization;
    }
}
