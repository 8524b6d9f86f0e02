/*
 * Drives the technical documentation help screen: each user action logs an analytics event, then
 * either replaces the screen state with an edited copy or hands a built URL to the navigator.
 * onStart loads the first installation value once and starts a device fetcher registered with
 * addOnStopDisposable. Every state edit here reads the current state, copies it with changes and
 * emits it through stateProcessor inside a synchronized block, so these edits are applied one at a
 * time. onOpenDocuments builds its URL from the device and document type that the selection
 * handlers stored.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.DeviceWithId;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.TechnicalDocumentType;

import java.util.Locale;

import unnamed.ActionConsumer;
import unnamed.InstallationRepository;
import unnamed.NavigationManager;
import unnamed.ScreenEventConsumer2;
import unnamed.SingleRepository;
import unnamed.StringFormatUtilsKt;

public final class TechnicalDocumentationViewModel extends StateViewModel<TechnicalDocumentation.ScreenState> implements TechnicalDocumentation.TechnicalDocumentationActions {

    /**
     * Used both to open external pages in a custom tab and to dismiss the screen.
     */
    public final NavigationManager navigator;
    public final InstallationRepository documentRepository;
    public final SingleRepository deviceRepository;


    /**
     * The base view model starts from initialState with a no-op intent; the three collaborators
     * are only stored here and used by the handlers below.
     */
    public TechnicalDocumentationViewModel(TechnicalDocumentation.ScreenState initialState, NavigationManager navigator, InstallationRepository documentRepository, SingleRepository deviceRepository) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
        this.documentRepository = documentRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void onStart() {
        super.onStart();

        // firstElement turns the installation stream into a Maybe of its first value only, so
        // later installation changes do not reach this screen; an empty stream completes without a
        // success call.
        io.reactivex.Maybe installationRequest = this.documentRepository.observeInstallation().firstElement();
        SafeMaybeObserver observer = new SafeMaybeObserver<>();
        // Both consumers receive this view model, so the subscription handle and the loaded
        // installation are handed back to it.
        observer.addDisposableConsumer(new ActionConsumer(this, 17));

        observer.addSuccessConsumer(new ScreenEventConsumer2(this, 18));
        installationRequest.subscribe(observer);

        // A new fetcher is created on every onStart, so device loading restarts each time the
        // screen starts again.
        this.addOnStopDisposable(new AvailableDevicesFetcher(this));

    }

    @Override
    public void onSearchClick() {
        AnalyticsTracker.trackNamed("technical_documentation_action", "all_documents_clicked");

        // Clears the document type filter by storing null and marks all document types selected;
        // the device filter is kept.
        synchronized(this) {
            TechnicalDocumentation.ScreenState currentState = this.getViewState();
            TechnicalDocumentation.ScreenState state = currentState.copy(currentState.getDevices(), currentState.getSelectedDevice(), currentState.getAllDevicesSelected(), currentState.getDocuments(), null, true, currentState.getInstallationLocation(), currentState.getShowVscCard());
            this.stateProcessor.onNext(state);

        }
    }

    @Override
    public void onBackClick() {
        AnalyticsTracker.trackNamed("technical_documentation_action", "explore_documents_clicked");

        // Country and language come from the default locale and are lowercased with Locale.ROOT so
        // the result does not depend on locale-specific casing rules; a US English default gives
        // the path segments "us" and "en".
        String country = Locale.getDefault().getCountry();

        String countryCode = country.toLowerCase(Locale.ROOT);

        String language = Locale.getDefault().getLanguage();

        String languageCode = language.toLowerCase(Locale.ROOT);

        String url = StringFormatUtilsKt.formatSafely("https://books.example/%s/%s", countryCode, languageCode);

        this.navigator.openCustomTab(url);

    }

    @Override
    public void onToggleAllDevices() {
        AnalyticsTracker.trackNamed("technical_documentation_action", "all_devices_clicked");

        synchronized(this) {
            TechnicalDocumentation.ScreenState currentState = this.getViewState();
            // Selecting all devices clears the single selected device; together with
            // onDeviceSelected this keeps a device stored only while allDevicesSelected is false.
            TechnicalDocumentation.ScreenState state = currentState.copy(currentState.getDevices(), null, true, currentState.getDocuments(), currentState.getSelectedDocumentType(), currentState.getAllDocumentTypesSelected(), currentState.getInstallationLocation(), currentState.getShowVscCard());

            this.stateProcessor.onNext(state);

        }
    }

    @Override
    public void onToggleAllDocumentTypes() {
        AnalyticsTracker.trackNamed("technical_documentation_action", "vsc_card_clicked");

        // Opens a fixed document page; no state is read or changed.
        String url = "https://brochures.example/documents/6221420";

        this.navigator.openCustomTab(url);

    }

    @Override

    public void onRetry() {

        // Only closes the screen, with no analytics event, unlike the other handlers.
        this.navigator.dismissScreen();

    }

    @Override
    public void onDocumentTypeSelected(TechnicalDocumentType documentType) {
        AnalyticsTracker.trackNamed("technical_documentation_action", "document_filter_clicked");

        synchronized(this) {
            TechnicalDocumentation.ScreenState currentState = this.getViewState();
            // Stores the chosen type and clears the all-document-types flag; the device filter is
            // kept.
            TechnicalDocumentation.ScreenState state = currentState.copy(currentState.getDevices(), currentState.getSelectedDevice(), currentState.getAllDevicesSelected(), currentState.getDocuments(), documentType, false, currentState.getInstallationLocation(), currentState.getShowVscCard());
            this.stateProcessor.onNext(state);

        }
    }

    @Override
    public void onDeviceSelected(DeviceWithId device) {
        AnalyticsTracker.trackNamed("technical_documentation_action", "device_filter_clicked");

        synchronized(this) {
            TechnicalDocumentation.ScreenState currentState = this.getViewState();
            // Stores the chosen device and clears the all-devices flag; the document filters are
            // kept.
            TechnicalDocumentation.ScreenState state = currentState.copy(currentState.getDevices(), device, false, currentState.getDocuments(), currentState.getSelectedDocumentType(), currentState.getAllDocumentTypesSelected(), currentState.getInstallationLocation(), currentState.getShowVscCard());
            this.stateProcessor.onNext(state);

        }
    }

    @Override
    public void onOpenDocuments() {
        AnalyticsTracker.trackNamed("technical_documentation_action", "show_filtered_documents_clicked");

        String country = Locale.getDefault().getCountry();

        String countryCode = country.toLowerCase(Locale.ROOT);

        String language = Locale.getDefault().getLanguage();

        String languageCode = language.toLowerCase(Locale.ROOT);

        // The selection is read from the latest view state at click time, so it reflects whatever
        // the selection handlers stored last.
        DeviceWithId selectedDevice = this.getViewState().getSelectedDevice();

        String query = selectedDevice == null ? null : selectedDevice.query;

        // A missing device, or a device without a query, becomes an empty string, so the query
        // parameter is always present; doctype is handled the same way below.
        String deviceQuery = query == null ? "" : query;

        TechnicalDocumentType selectedDocumentType = this.getViewState().getSelectedDocumentType();

        String docType = selectedDocumentType == null ? null : selectedDocumentType.getDocType();

        String documentType = docType == null ? "" : docType;

        // Example: default locale de_DE, device query "abc" and no document type give the path
        // segments de/de with query=abc and an empty doctype.
        String url = StringFormatUtilsKt.formatSafely("https://books.example/%s/%s?query=%s&doctype=%s", countryCode, languageCode, deviceQuery, documentType);

        this.navigator.openCustomTab(url);

    }

}
