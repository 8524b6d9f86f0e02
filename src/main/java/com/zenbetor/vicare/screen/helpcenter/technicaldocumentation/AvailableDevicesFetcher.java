/*
 * Loads the device list for the technical-documentation filter and hands the outcome back to the
 * view model. The current gateway from the document repository becomes a material-name fetch
 * against the device repository. The resulting list is then mapped to device entries. The
 * subscription's Disposable is returned as the invoke result.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import unnamed.MultiCaseLambda2;
import unnamed.ViewModelActionHandler2;

public final class AvailableDevicesFetcher implements Function0 {
    public final TechnicalDocumentationViewModel viewModel;

    public AvailableDevicesFetcher(TechnicalDocumentationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TechnicalDocumentationViewModel viewModel = this.viewModel;
        io.reactivex.internal.operators.maybe.MaybeMap gateway = viewModel.documentRepository.gateway();
        FetchForGatewayFunction materialNames = new FetchForGatewayFunction(viewModel.deviceRepository);
        MaterialNamesMapper materialNamesMapper = new MaterialNamesMapper(materialNames);
        // Without a gateway the device list falls back to an empty list.
        Single names = new MaybeFlatMapSingleElement<>(gateway, materialNamesMapper).toSingle(EmptyList.INSTANCE);
        DeviceMaterialMapping extractDevices = new DeviceMaterialMapping();
        DeviceNamesMapper deviceNamesMapper = new DeviceNamesMapper(extractDevices);
        // Both handlers wrap the same view model. An error from the gateway lookup or the fetch
        // travels down the chain to this subscription instead of reaching the mapping step.
        return SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleMap<>(names, deviceNamesMapper), new MultiCaseLambda2(viewModel, 13), new ViewModelActionHandler2(viewModel, 12));
    }
}
