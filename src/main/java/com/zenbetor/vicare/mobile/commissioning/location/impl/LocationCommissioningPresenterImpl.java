/*
 * Drives the location wizard through the four Step values, keeping its position in the inherited
 * stepIndex. When the screen becomes active it either goes straight to ADDRESS, once separate
 * addresses were chosen, or subscribes to the user's address and starts at ENTRY or ADDRESS
 * depending on whether that address is complete. Base-contract actions set the inherited restored
 * flag and forward to performAction2, which advances one or two steps, jumps to END or ADDRESS, or
 * finishes commissioning past the last step. goBack reverses these moves and exits the flow at the
 * first reachable step. The street comes from locationData and the name from installationInfo,
 * while salutation, house number and name setters are no-ops.
 */
package com.zenbetor.vicare.mobile.commissioning.location.impl;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.address.impl.AddressCommissioningPresenterImpl;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import unnamed.NavigationManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Salutation;
import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.Observable;

import data.InstallationInfo;
import data.LocationData;

import com.zenbetor.common.rxobserver.ObserverBuilder;

import auth.AuthManager;

import javax.inject.Inject;

import user.UserProvider;

import com.zenbetor.vicare.internal.di.scope.PresenterScope;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningScreen;

@PresenterScope
public class LocationCommissioningPresenterImpl extends AddressCommissioningPresenterImpl<LocationCommissioningScreen> implements LocationCommissioningPresenter {
    /**
     * The same instance is passed to the superclass; it holds the entered address and the
     * separate-addresses flag.
     */
    private final LocationData locationData;
    private final InstallationInfo installationInfo;
    private final UserProvider userProvider;
    private final AuthManager environmentSource;

    /**
     * Written only by onAddressLoaded; when true, goBack exits from index 1 instead of returning
     * to ENTRY.
     */
    private boolean hasExistingAddress = false;
    /**
     * Written only by useSeparateAddresses; the SINGLE_ADDRESS action changes only locationData's
     * flag, not this field.
     */
    private boolean addressesSeparated = false;

    @Inject
    public LocationCommissioningPresenterImpl(@NonNull LocationCommissioningScreen view,
                                              @NonNull NavigationManager navigationManager,
                                              @NonNull LocationData locationData,
                                              @NonNull ConnectionManager connectionManager,
                                              @NonNull InstallationInfo installationInfo,
                                              @NonNull UserProvider userProvider,
                                              @NonNull AuthManager environmentSource,
                                              @NonNull Resources resources) {
        super(view, connectionManager, navigationManager, resources, locationData, userProvider);
        this.locationData = locationData;
        this.installationInfo = installationInfo;
        this.userProvider = userProvider;
        this.environmentSource = environmentSource;
    }

    @NonNull
    private Step currentStep() {
        // The step index is a Step ordinal, so it must lie in 0..3 or values() throws
        // ArrayIndexOutOfBoundsException.
        return Step.values()[getStepIndex()];
    }

    private void goToStep(int step) {
        // stepIndex is assigned before the array lookup, so an out-of-range step leaves it set
        // even though the lookup then throws.
        stepIndex = step;
        progressTracker.reset();
        Step.values()[step].showScreen(getView());
        updateProgress();
    }

    /**
     * A complete address starts the flow at ADDRESS (index 1), skipping ENTRY, and goBack relies
     * on hasExistingAddress to exit there. Unlike goToStep, this neither resets nor updates
     * progress.
     */
    private void onAddressLoaded(@NonNull Address address) {
        // The address comes from the user stream in onVisibilityChanged, and each emission
        // re-decides the starting step.
        hasExistingAddress = address.isComplete();
        if (hasExistingAddress) {
            stepIndex = 1;
            Step.ADDRESS.showScreen(getView());
        } else {
            stepIndex = 0;
            Step.ENTRY.showScreen(getView());
        }
    }

    @NonNull
    @Override
    public Environment getEnvironment() {
        String environment = environmentSource.getEnvironmentName();
        // The name reported by the AuthManager is mapped to an Environment value.
        return Environment.from(environment);
    }

    @NonNull
    @Override
    public UserFormMode getUserFormMode() {
        // The form in this flow edits the device's address, not the user's own.
        return UserFormMode.DEVICE_ADDRESS;
    }

    @Override
    public boolean goBack() {
        // The end step was reached by skipping address selection, so go back past it
        if (currentStep() == Step.END && restored) {
            // Returns to ADDRESS if locationData holds an address, otherwise to ENTRY. restored is
            // left set, but it is only read while the current step is END.
            goToStep(locationData.hasAddress() ? Step.ADDRESS.ordinal() : Step.ENTRY.ordinal());
            return true;
        }

        int index = getStepIndex();
        // && binds tighter than ||. With a complete existing address, back at index 1 exits the
        // flow, while back at index 2 goes to goToStep(1).
        if (index <= 0 || (addressesSeparated || hasExistingAddress) && index <= 1) {
            getView().exitFlow();
        } else {
            goToStep(index - 1);
        }
        // Both branches consume the back press.
        return true;
    }

    public int getStepCount() {
        // Four steps, so the last index is 3.
        return Step.values().length;
    }

    @NonNull
    @Override
    public Salutation getSalutation() {
        // The location form carries no salutation; the setter below discards its input.
        return Salutation.None;
    }

    @Override
    public void setSalutation(@Nullable Salutation salutation) {
    }

    @Override
    public int getOverallProgress() {
        // Returns the current step's own points (1, 1, 1 or 2), not a running total.
        return Step.getProgress(Step.values()[getStepIndex()]);
    }

    @NonNull
    @Override
    public String getName() {
        // The name is read from installationInfo; setName below discards its input.
        return installationInfo.getName();
    }

    @Override
    public void setName(@Nullable String name) {
    }

    @NonNull
    @Override
    public Observable<Address> observeAddress() {
        // Each User emitted by the provider is mapped to its address.
        return userProvider.getUser().map(User::getAddress);
    }

    @NonNull
    @Override
    public Address getAddress2() {
        // Reads the address being entered from locationData, not the user's stored one.
        return locationData.getAddress();
    }

    @NonNull
    @Override
    public String getStreet() {
        return locationData.getStreet();
    }

    @Override
    public void setStreet(@Nullable String street) {
        locationData.setStreet(street);
        // Notifies listeners after every street write so dependent state sees the new value.
        notifyDataChanged();
    }

    @NonNull
    @Override
    public String getHouseNumber() {
        // This flow keeps no separate house number: the getter returns empty and the setter
        // discards its input.
        return "";
    }

    @Override
    public void setHouseNumber(@Nullable String houseNumber) {
    }

    @Override
    public void useSeparateAddresses() {
        // Kept in the field as well as in locationData, because onVisibilityChanged and goBack read
        // the field.
        addressesSeparated = true;
        locationData.setAddressesSeparated(addressesSeparated);

        notifyDataChanged();
    }

    @Override
    public void onVisibilityChanged(boolean active) {
        // The superclass handles visibility first; step selection runs only when the screen
        // becomes active.
        super.onVisibilityChanged(active);

        if (active) {
            if (addressesSeparated) {
                // Jumps to ADDRESS without changing hasExistingAddress, so goBack exits here
                // through the addressesSeparated check.
                stepIndex = 1;
                Step.ADDRESS.showScreen(getView());
            } else {
                // Each address emission calls onAddressLoaded, which resets the flow to ENTRY or
                // ADDRESS.
                observeAddress().subscribe(new ObserverBuilder<Address>().onNext(this::onAddressLoaded));
            }
        }
    }

    @Override
    public void performAction2(@NonNull LocationCommissioningPresenter.Action action) {
        switch (action) {
            case CONTINUE:
                // With 4 steps, CONTINUE at index 2 goes to END (3), and at index 3 it finishes
                // commissioning.
                if (stepIndex < getStepCount() - 1) {
                    goToStep(stepIndex + 1);
                } else {
                    getView().finishCommissioning();
                }
                break;
            case CONTINUE_SKIP_NEXT:
                // CONTINUE_SKIP_NEXT goes from index 0 to 2 and from 1 to END. At index 2 or 3 it
                // finishes.
                if (stepIndex < getStepCount() - 2) {
                    goToStep(stepIndex + 2);
                } else {
                    getView().finishCommissioning();
                }
                break;
            case SINGLE_ADDRESS:
                locationData.setAddressesSeparated(false);

                // Jumps straight to END (index 3), skipping address entry and validation.
                goToStep(getStepCount() - 1);
                break;
            case SEPARATE_ADDRESSES:
                locationData.setAddressesSeparated(true);

                // ADDRESS is index 1; validation follows it on CONTINUE.
                goToStep(Step.ADDRESS.ordinal());
                break;
            default:
                // A null action makes the switch throw NullPointerException before this point.
                throw new UnsupportedCaseException(action);
        }
    }

    @Override
    public void performAction(@NonNull AddressCommissioningPresenter.Action action) {
        switch (action) {
            case CONTINUE_WITH_ADDRESS_SELECTION:
                // restored records whether END was reached by skipping, and goBack reads it to
                // step back past the skipped step.
                restored = false;
                performAction2(LocationCommissioningPresenter.Action.CONTINUE);
                break;
            case CONTINUE_SKIP_ADDRESS_SELECTION:
                restored = true;
                performAction2(LocationCommissioningPresenter.Action.CONTINUE_SKIP_NEXT);
                break;
            case AUTOMATIC_ADDRESS_DETECTION:
                // Detection is handed to the view; the step index stays unchanged.
                getView().startAutomaticDetection();
                break;
            default:
                throw new UnsupportedCaseException(action);
        }
    }

    /**
     * The location flow started for a further installation of the account. Nothing in this tree
     * shows more: no step, address or progress of this presenter reads the flag.
     */
    @Override
    public void onMultiInstallationExtension() {
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "onb_location";
    }

    // Steps of the location flow in display order, each with its share of the overall progress
    enum Step {
        ENTRY(1) {
            @Override
            void showScreen(LocationCommissioningScreen view) {
                view.showEntry();
            }
        },
        ADDRESS(1) {
            @Override
            void showScreen(LocationCommissioningScreen view) {
                view.showAddressForm();
            }
        },
        ADDRESS_VALIDATION(1) {
            @Override
            void showScreen(LocationCommissioningScreen view) {
                view.showAddressValidation();
            }
        },
        END(2) {
            @Override
            void showScreen(LocationCommissioningScreen view) {
                view.showEndStep();
            }
        };

        /**
         * Points each step contributes; END counts 2 and every other step counts 1.
         */
        private final int overallProgress;

        Step(int progressPoints) {
            this.overallProgress = progressPoints;
        }

        /**
         * Returns a single step's points without summing the earlier ones.
         */
        static int getProgress(Step step) {
            return step.overallProgress;
        }

        /**
         * Each constant opens exactly one screen method on the view.
         */
        abstract void showScreen(LocationCommissioningScreen view);
    }
}
