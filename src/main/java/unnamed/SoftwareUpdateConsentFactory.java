/*
 * Dagger factory that assembles a new SoftwareUpdateConsentPresenter on each get from eleven
 * dependencies. Six of them are fetched with get. The other five are read directly from an
 * InstanceFactory's instance field: the view, view state, title, subtitle and consent flag. The
 * field names do not match what they yield, so the comments on each field give the actual type.
 * Values are passed to the presenter constructor in the order they are read.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentScreen;
import dagger.internal.Factory;

public final class SoftwareUpdateConsentFactory implements Factory {
    /**
     * Its instance is the ListScreenView2 passed as the presenter's view.
     */
    public final InstanceFactory accountProvider;
    public final InstanceFactory consentFlagProvider;
    /**
     * Yields the Resources.
     */
    public final ProviderFactory9 contextProvider;
    /**
     * Yields the FirmwareUpdateApi.
     */
    public final SupplierFactory deviceProvider;
    /**
     * Yields the ActionHandler2, the last constructor argument.
     */
    public final Module logProvider;
    /**
     * Yields the NavigationManager.
     */
    public final ServiceFactory7 resourceProvider;
    /**
     * Yields the InstallationRepository, the first constructor argument.
     */
    public final IndexedSupplier sessionProvider;
    /**
     * Yields the LegalDocumentRepository.
     */
    public final DelegateProvider settingsProvider;
    /**
     * Its instance is the screen's ViewState.
     */
    public final InstanceFactory stateProvider;
    public final InstanceFactory subtitleProvider;
    public final InstanceFactory titleProvider;

    public SoftwareUpdateConsentFactory(IndexedSupplier sessionProvider, InstanceFactory accountProvider, ServiceFactory7 resourceProvider, DelegateProvider settingsProvider, SupplierFactory deviceProvider, InstanceFactory stateProvider, ProviderFactory9 contextProvider, InstanceFactory titleProvider, InstanceFactory subtitleProvider, InstanceFactory consentFlagProvider, Module logProvider) {
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.consentFlagProvider = consentFlagProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        InstallationRepository installationRepository = (InstallationRepository) this.sessionProvider.get();
        ListScreenView2 listScreenView2 = (ListScreenView2) this.accountProvider.instance;
        NavigationManager navigationManager = (NavigationManager) this.resourceProvider.get();
        LegalDocumentRepository legalDocumentRepository = (LegalDocumentRepository) this.settingsProvider.get();
        FirmwareUpdateApi firmwareUpdateApi = (FirmwareUpdateApi) this.deviceProvider.get();
        SoftwareUpdateConsentScreen.ViewState softwareUpdateConsentScreen$ViewState = (SoftwareUpdateConsentScreen.ViewState) this.stateProvider.instance;
        Resources resources = (Resources) this.contextProvider.get();
        String str = (String) this.titleProvider.instance;
        String str2 = (String) this.subtitleProvider.instance;
        // Unboxing throws NullPointerException if the bound flag is null.
        boolean booleanValue = ((Boolean) this.consentFlagProvider.instance).booleanValue();
        ActionHandler2 actionHandler2 = (ActionHandler2) this.logProvider.get();
        return new SoftwareUpdateConsentPresenter(installationRepository, listScreenView2, navigationManager, legalDocumentRepository, firmwareUpdateApi, softwareUpdateConsentScreen$ViewState, resources, str, str2, booleanValue, actionHandler2);
    }
}
