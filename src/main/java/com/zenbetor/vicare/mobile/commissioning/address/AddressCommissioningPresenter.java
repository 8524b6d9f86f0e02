package com.zenbetor.vicare.mobile.commissioning.address;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Salutation;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.zenbetor.vicare.common.mvp.BasePresenter;

/**
 * Contract for the address step of commissioning. Getters are declared non-null. setAddress is the
 * only setter that accepts null.
 */
public interface AddressCommissioningPresenter extends BasePresenter {

    /**
     * User form mode.
     */
    enum UserFormMode {
        PRIVATE_ADDRESS,
        DEVICE_ADDRESS
    }

    /**
     * Actions.
     */
    enum Action {

        /**
         * Continue with an invalid address.
         */
        CONTINUE_SKIP_ADDRESS_SELECTION,

        /**
         * Select a suggested address.
         */
        CONTINUE_WITH_ADDRESS_SELECTION,

        /**
         * Use the current location to determine the address.
         */
        AUTOMATIC_ADDRESS_DETECTION
    }

    /**
     * Return the current address mode.
     *
     * @return the user form mode
     */
    @NotNull
    UserFormMode getUserFormMode();

    /**
     * Return the configured environment.
     *
     * @return the configured environment
     */
    @NotNull
    Environment getEnvironment();

    /**
     * Set the associated address.
     *
     * @param address the address or {@code null}
     */
    void setAddress(@Nullable Address address);

    /**
     * Set the current street.
     *
     * @param street the street
     */
    void setStreet(@NotNull String street);

    /**
     * Return the current name.
     *
     * @return the current name
     */
    @NotNull
    String getName();

    /**
     * Set the current name.
     *
     * @param name the name
     */
    void setName(@NotNull String name);

    /**
     * Execute an action.
     *
     * @param action the action to execute
     */
    void performAction(@NotNull Action action);

    /**
     * Set the completion waiter.
     *
     * @param completionListener the completion listener
     */
    void setCompletionListener(@NotNull Function0<Unit> completionListener);

    /**
     * Submit the current parameters.
     */
    void submit();

    /**
     * Returns {@code true}, if the current data set can be submitted.
     *
     * @return {@code true}, if the current data set can be submitted
     */
    boolean isAddressValid();

    /**
     * Salutation, name, street and house number are set separately. isAddressValid decides whether
     * the combination can be submitted.
     */
    void setSalutation(@NotNull Salutation salutation);

    @NotNull
    Salutation getSalutation();

    @NotNull
    String getStreet();

    @NotNull
    List<Address> getAddressSuggestions();

    /**
     * Declared non-null even though setAddress accepts null, so implementations must return a
     * value when none was set.
     */
    @NotNull
    Address getAddress();

    @NotNull
    String getHouseNumber();

    @NotNull
    Single<List<Address>> loadAddressSuggestions();

    /**
     * The house number is held apart from the street set via setStreet.
     */
    void setHouseNumber(@NotNull String houseNumber);

    /**
     * Goes one step back in the flow. Returns true when the flow handled it.
     */
    boolean goBack();
}
