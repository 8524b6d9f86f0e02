package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

import dagger.internal.Factory;
import unnamed.FeatureFlagManager;
import unnamed.InstanceFactory;
import unnamed.Preconditions5;
import unnamed.ServiceFactory4;
import unnamed.ServiceLocator;
import unnamed.TariffPriceData;
import unnamed.TariffWorkingPriceEditPresenter;
import unnamed.TariffWorkingPriceEditView;
import unnamed.TariffWorkingPriceModule;

/**
 * Builds the working price edit screen's presenter (TariffWorkingPriceEditFragment.injectDependencies):
 * the fragment is the view, the ViewState is the restored or a default one, the mode and the tariff id
 * come from the fragment's arguments. ServiceFactory4's case 2 builds the mode's controller on a
 * {@link TariffWorkingPriceEditPresenterImpl.Screen} over the fragment; the tariff editor (which is
 * also the tariff's price data) and the feature flag manager are looked up in the activity's
 * ServiceLocator by class (an assumption: nothing in this tree registers either there).
 */
public final class DaggerTariffWorkingPriceEditComponent {
    public final TariffWorkingPriceEditView view;
    public final TariffWorkingPriceEditScreen.ViewState viewState;
    public final ServiceLocator serviceLocator;
    public final TariffWorkingPriceEditScreen.Mode mode;
    public final String tariffId;
    public final TariffWorkingPriceModule module;

    public DaggerTariffWorkingPriceEditComponent(TariffWorkingPriceEditView view, TariffWorkingPriceEditScreen.ViewState viewState,
            ServiceLocator serviceLocator, TariffWorkingPriceEditScreen.Mode mode, String tariffId, TariffWorkingPriceModule module) {
        this.view = view;
        this.viewState = viewState;
        this.serviceLocator = serviceLocator;
        this.mode = mode;
        this.tariffId = tariffId;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter (and controller) on every call.
     */
    public TariffWorkingPriceEditPresenter presenter() {
        TariffWorkingPriceEditPresenterImpl.Screen screen = new TariffWorkingPriceEditPresenterImpl.Screen(view);
        Factory<TariffEditor> editorProvider = () -> serviceLocator.get(TariffEditor.class);
        Factory<FeatureFlagManager> featureFlagProvider = () -> serviceLocator.get(FeatureFlagManager.class);
        // Slot order of ServiceFactory4's case-2 constructor: module, screen, price data, mode, editor,
        // feature flags. The price data is the tariff editor (it implements TariffPriceData).
        Object controller = new ServiceFactory4(module, new InstanceFactory<>(screen), editorProvider,
                new InstanceFactory<>(mode), editorProvider, featureFlagProvider).get();
        TariffPriceData priceData = editorProvider.get();
        return new TariffWorkingPriceEditPresenterImpl(view, viewState, tariffId, priceData, controller);
    }

    public static final class Builder {
        private TariffWorkingPriceEditView view;
        private TariffWorkingPriceEditScreen.ViewState viewState;
        private ServiceLocator serviceLocator;
        private TariffWorkingPriceEditScreen.Mode mode;
        private String tariffId;
        private TariffWorkingPriceModule module;

        public Builder tariffWorkingPriceEditView(TariffWorkingPriceEditView view) {
            this.view = Preconditions5.checkNotNull(view);
            return this;
        }

        public Builder viewState(TariffWorkingPriceEditScreen.ViewState viewState) {
            this.viewState = Preconditions5.checkNotNull(viewState);
            return this;
        }

        public Builder serviceLocatorComponent(ServiceLocator serviceLocator) {
            this.serviceLocator = Preconditions5.checkNotNull(serviceLocator);
            return this;
        }

        public Builder setMode(TariffWorkingPriceEditScreen.Mode mode) {
            this.mode = Preconditions5.checkNotNull(mode);
            return this;
        }

        /**
         * May be null: the fragment's arguments allow a null tariff id.
         */
        public Builder tariffId(String tariffId) {
            this.tariffId = tariffId;
            return this;
        }

        public Builder tariffWorkingPriceModule(TariffWorkingPriceModule module) {
            this.module = Preconditions5.checkNotNull(module);
            return this;
        }

        /**
         * Every value but the tariff id must have been given.
         */
        public DaggerTariffWorkingPriceEditComponent build() {
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(viewState);
            Preconditions5.checkNotNull(serviceLocator);
            Preconditions5.checkNotNull(mode);
            Preconditions5.checkNotNull(module);
            return new DaggerTariffWorkingPriceEditComponent(view, viewState, serviceLocator, mode, tariffId, module);
        }
    }
}
