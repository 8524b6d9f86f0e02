/*
 * Dagger factory that builds one of two smart-note objects from the same five providers, chosen by
 * variant. get() pulls a value from each provider on every call. It passes them in the order
 * navigation, store, labels, resources, model manager, which differs from the order the provider
 * fields are stored in.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenFactory4 implements Factory {
    /**
     * 0 builds SmartNoteOpdTip; any other value builds DeviceErrorZigbeeSmartNote.
     */
    public final int variant;
    public final Factory sessionProvider;
    public final Factory navigatorProvider;
    public final Factory resourcesProvider;
    public final Factory dataProvider;
    public final Factory managerProvider;

    /**
     * Providers are stored in argument order: session, navigator, resources, data, manager. The
     * variant comes last.
     */
    public ScreenFactory4(Factory provider2, Factory provider22, Factory provider23, Factory provider24, Factory provider25, int i) {
        this.variant = i;
        this.sessionProvider = provider2;
        this.navigatorProvider = provider22;
        this.resourcesProvider = provider23;
        this.dataProvider = provider24;
        this.managerProvider = provider25;
    }

    @Override
    public final Object get() {
        SmartNoteStore smartNoteStore;
        NavigationManager navigationManager;
        Resources resources;
        DeviceLabelProvider deviceLabelProvider;
        InstallationModelManager installationModelManager;
        switch (this.variant) {
            case 0:
                smartNoteStore = (SmartNoteStore) this.sessionProvider.get();
                navigationManager = (NavigationManager) this.navigatorProvider.get();
                resources = (Resources) this.resourcesProvider.get();
                deviceLabelProvider = (DeviceLabelProvider) this.dataProvider.get();
                installationModelManager = (InstallationModelManager) this.managerProvider.get();
                // The getClass() calls null-check each provided dependency, and only variant 0
                // performs them.
                smartNoteStore.getClass();
                navigationManager.getClass();
                resources.getClass();
                deviceLabelProvider.getClass();
                installationModelManager.getClass();
                final SmartNoteOpdTip smartNoteOpdTip = new SmartNoteOpdTip(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
                // The message field is assigned after construction, before the tip is returned.
                smartNoteOpdTip.message = "";
                return smartNoteOpdTip;
            default:
                SmartNoteStore smartNoteStore2 = (SmartNoteStore) this.sessionProvider.get();
                NavigationManager navigationManager2 = (NavigationManager) this.navigatorProvider.get();
                Resources resources2 = (Resources) this.resourcesProvider.get();
                DeviceLabelProvider deviceLabelProvider2 = (DeviceLabelProvider) this.dataProvider.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) this.managerProvider.get();
                // In this branch the dependencies go straight to the constructor without null
                // checks.
                return new DeviceErrorZigbeeSmartNote(navigationManager2, smartNoteStore2, deviceLabelProvider2, resources2, installationModelManager2);
        }
    }
}
