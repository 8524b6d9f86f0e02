/*
 * Starts the check that runs when the ExtendSystem option is picked. It takes the installation
 * repository's current installation as a Single and wraps it with a consumer built on the view
 * model. It attaches a DispatchRunnable6 on the same view model as a finally action, then
 * subscribes. invoke returns the Disposable from subscribe.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import io.reactivex.internal.operators.single.SingleDoFinally;

import kotlin.jvm.functions.Function0;

import unnamed.DispatchRunnable6;
import unnamed.ValueFactory5;
import unnamed.SingleDoOnSubscribe;
import unnamed.SwitchFunction1;
import unnamed.SwitchingConsumer;
import unnamed.SwitchingConsumer2;

public final class GatewayAdditionAction implements Function0 {
    public final SelectDeviceViewModel viewModel;

     public GatewayAdditionAction(SelectDeviceViewModel viewModel) {
         this.viewModel = viewModel;
    }

     @Override
     public Object invoke() {
         SelectDeviceViewModel selectDeviceViewModel = this.viewModel;
         SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe(selectDeviceViewModel.installationRepository.getCurrentInstallation(), new SwitchingConsumer(new SwitchFunction1(selectDeviceViewModel, 5), 14));
         // SingleDoFinally runs this action once the Single succeeds, fails or is disposed, so it
         // fires on every one of those paths.
         DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6(selectDeviceViewModel, 7);
         // Success goes to handleCanAddGateway, which takes a boolean. Errors go to the
         // ValueFactory5 wrapper (kind 22) instead.
         return new SingleDoFinally(singleDoOnSubscribe, dispatchRunnable6).subscribe(new GatewayAdditionCallback(new GatewayAdditionResultHandler(1, selectDeviceViewModel, SelectDeviceViewModel.class, "handleCanAddGateway", "handleCanAddGateway(Z)V", 0)), new SwitchingConsumer2(new ValueFactory5(selectDeviceViewModel, 22), 7));
    }
}
