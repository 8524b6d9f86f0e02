/*
 * Builds a new smart note item on each get() call from six providers whose meaning depends on
 * kind. Kind 0 builds a SmartNoteDetailsItem, which needs a software update installer; any other
 * kind builds a PopupSmartNoteItem, which needs a popup notification repository. Each call reads
 * every provider once, in field order, and casts what it gives, so a provider of the wrong type
 * makes get() throw ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds a new smart note item on every get() call. Kind decides which item is built and how the
 * six providers are read.
 */
public final class ServiceProvider13 implements Provider {
    /**
     * 0 selects the details item; every other value, negative ones included, falls through to the
     * popup item, so no kind makes get() fail here.
     */
    public final int kind;
    public final Provider storeProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public ServiceProvider13(Provider storeProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int kind) {
        this.kind = kind;
        this.storeProvider = storeProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Both branches take the store from the first provider, so that slot means the
                // same thing for every kind.
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.storeProvider.get();
                // For kind 0, the second provider supplies the software update installer, and the
                // navigator comes third.
                SoftwareUpdateInstaller softwareUpdateInstaller = (SoftwareUpdateInstaller) this.secondProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.thirdProvider.get();
                Resources resources = (Resources) this.fourthProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fifthProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.sixthProvider.get();
                // The arguments follow the constructor, not the order the providers were read in:
                // the navigator comes first here and the store second.
                return new SmartNoteDetailsItem(navigationManager, smartNoteStore, deviceLabelProvider, softwareUpdateInstaller, resources, installationModelManager);
            }
            default: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.storeProvider.get();
                // For the other kinds, the second provider is the navigator, and the last provider
                // supplies the popup notification repository.
                NavigationManager navigationManager = (NavigationManager) this.secondProvider.get();
                Resources resources = (Resources) this.thirdProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fourthProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.fifthProvider.get();
                PopupNotificationRepository popupNotificationRepository = (PopupNotificationRepository) this.sixthProvider.get();
                // Here the store comes first and the navigator second, the reverse of the details
                // item's constructor, so the two calls cannot be copied onto each other.
                return new PopupSmartNoteItem(smartNoteStore, navigationManager, resources, deviceLabelProvider, installationModelManager, popupNotificationRepository);
            }
        }
    }
}
