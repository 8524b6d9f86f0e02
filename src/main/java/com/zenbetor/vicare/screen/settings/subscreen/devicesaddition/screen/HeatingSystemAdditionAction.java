/*
 * Starts the check behind the Installation option. It takes the installation repository's sync
 * state as a Single, wraps it with a consumer on the view model, adds an ActionRunnable5 as a
 * finally action, and subscribes. A success value goes through HeatingSystemCallback to
 * handleCanAddInstallation, which takes a boolean. Errors go to CallbackDispatcher5 wrapping
 * PresenterCallback6. invoke returns the subscription's Disposable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import io.reactivex.internal.operators.single.SingleDoFinally;

import kotlin.jvm.functions.Function0;

import unnamed.ActionRunnable5;
import unnamed.CallbackDispatcher5;
import unnamed.ConsumerAdapter;
import unnamed.ContinuationHandler;
import unnamed.PresenterCallback6;
import unnamed.SingleDoOnSubscribe;

public final class HeatingSystemAdditionAction implements Function0 {
    public final SelectDeviceViewModel viewModel;

     public HeatingSystemAdditionAction(SelectDeviceViewModel viewModel) {
         this.viewModel = viewModel;
    }

     @Override
     public Object invoke() {
         SelectDeviceViewModel selectDeviceViewModel = this.viewModel;
         return new SingleDoFinally(new SingleDoOnSubscribe(selectDeviceViewModel.installationRepository.getSyncState(), new ConsumerAdapter(new ContinuationHandler(selectDeviceViewModel, 11), 11)), new ActionRunnable5(selectDeviceViewModel, 7)).subscribe(new HeatingSystemCallback(new HeatingSystemResultHandler(1, selectDeviceViewModel, SelectDeviceViewModel.class, "handleCanAddInstallation", "handleCanAddInstallation(Z)V", 0)), new CallbackDispatcher5(new PresenterCallback6(selectDeviceViewModel, 2), 8));
    }
}
