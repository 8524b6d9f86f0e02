/*
 * Dagger factory whose get builds one of three smart-note objects, chosen by classId. All three
 * are built from the same five dependencies, which are pulled from their providers in the same
 * order. Each call to get asks every provider again, so whether those dependencies are shared
 * depends on how those providers are scoped.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class DependencyFactory2 implements Factory {
    /**
     * 0 builds SmartNoteGenericPushDetailsItem, 1 builds SmartNoteBannerItem, and any other value
     * builds SmartNoteDetailsPresenter.
     */
    public final int classId;
    public final Factory resourcesProvider;
    public final Factory installationModelManagerProvider;
    public final Factory smartNoteStoreProvider;
    public final Factory navigationManagerProvider;
    public final Factory deviceLabelProviderProvider;

    /**
     * The parameter order here differs from the order the built constructors take, so pass
     * arguments by role, not by position.
     */
    public DependencyFactory2(Factory navigationManagerProvider, Factory smartNoteStoreProvider, Factory resourcesProvider, Factory deviceLabelProviderProvider, Factory installationModelManagerProvider, int classId) {
        this.classId = classId;
        this.navigationManagerProvider = navigationManagerProvider;
        this.smartNoteStoreProvider = smartNoteStoreProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceLabelProviderProvider = deviceLabelProviderProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                {
                    // Each provider result is cast to its expected type; a provider of the wrong
                    // type fails here with ClassCastException.
                    NavigationManager navigationManager = (NavigationManager) this.navigationManagerProvider.get();
                    SmartNoteStore smartNoteStore = (SmartNoteStore) this.smartNoteStoreProvider.get();
                    Resources resources = (Resources) this.resourcesProvider.get();
                    DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.deviceLabelProviderProvider.get();
                    InstallationModelManager manager = (InstallationModelManager) this.installationModelManagerProvider.get();
                    // The store goes first and the navigation manager second, and resources come
                    // after the label provider, matching the constructor order shared by all three
                    // built types.
                    return new SmartNoteGenericPushDetailsItem(smartNoteStore, navigationManager, deviceLabelProvider, resources, manager);
                }
            case 1:
                {
                    NavigationManager navigationManager = (NavigationManager) this.navigationManagerProvider.get();
                    SmartNoteStore smartNoteStore = (SmartNoteStore) this.smartNoteStoreProvider.get();
                    Resources resources = (Resources) this.resourcesProvider.get();
                    DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.deviceLabelProviderProvider.get();
                    InstallationModelManager manager = (InstallationModelManager) this.installationModelManagerProvider.get();
                    return new SmartNoteBannerItem(smartNoteStore, navigationManager, deviceLabelProvider, resources, manager);
                }
            default:
                {
                    NavigationManager navigationManager = (NavigationManager) this.navigationManagerProvider.get();
                    SmartNoteStore smartNoteStore = (SmartNoteStore) this.smartNoteStoreProvider.get();
                    Resources resources = (Resources) this.resourcesProvider.get();
                    DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.deviceLabelProviderProvider.get();
                    InstallationModelManager manager = (InstallationModelManager) this.installationModelManagerProvider.get();
                    // Any classId other than 0 or 1, including negative values, ends up here.
                    return new SmartNoteDetailsPresenter(smartNoteStore, navigationManager, deviceLabelProvider, resources, manager);
                }
        }
    }
}
