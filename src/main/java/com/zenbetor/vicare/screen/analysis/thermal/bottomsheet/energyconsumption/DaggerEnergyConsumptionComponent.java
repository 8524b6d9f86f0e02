package com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption;

import unnamed.LegacyScreenContract;

/**
 * Builds the energy consumption sheet's presenter (EnergyConsumptionBottomSheetFragment's
 * .appSessionComponent(..).fragment(this).build().inject(this)): the sheet is its view. The
 * presenter takes nothing from the app session component; it is kept as given.
 */
public final class DaggerEnergyConsumptionComponent {
    public final LegacyScreenContract appSessionComponent;
    public final EnergyConsumptionBottomSheetFragment fragment;

    public DaggerEnergyConsumptionComponent(LegacyScreenContract appSessionComponent, EnergyConsumptionBottomSheetFragment fragment) {
        this.appSessionComponent = appSessionComponent;
        this.fragment = fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(EnergyConsumptionBottomSheetFragment target) {
        target.setPresenter(new EnergyConsumptionBottomSheetPresenterImpl(fragment));
    }

    public static final class Builder {
        public LegacyScreenContract appSessionComponent;
        public EnergyConsumptionBottomSheetFragment fragment;

        public final Builder appSessionComponent(LegacyScreenContract appSessionComponent) {
            appSessionComponent.getClass();
            this.appSessionComponent = appSessionComponent;
            return this;
        }

        public final Builder fragment(EnergyConsumptionBottomSheetFragment fragment) {
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }

        /**
         * The app session component and the fragment must both have been given.
         */
        public final DaggerEnergyConsumptionComponent build() {
            if (appSessionComponent == null || fragment == null) {
                throw new IllegalStateException("EnergyConsumptionComponent needs appSessionComponent and fragment");
            }
            return new DaggerEnergyConsumptionComponent(appSessionComponent, fragment);
        }
    }
}
