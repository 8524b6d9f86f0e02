/*
 * Reacts to an Environment value by fetching backend status for the presenter's current status
 * params and storing the transformed result as presenter.backendStatus. It then shows the label
 * that environmentLabels gives for that environment. accept itself never subscribes to the stored
 * single.
 */
package com.zenbetor.vicare.screen.start;

import com.zenbetor.platform.Environment;

import unnamed.StatusTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.functions.Consumer;

public final class BackendStatusConsumer implements Consumer {

    public final StartPresenter presenter;

    public BackendStatusConsumer(StartPresenter startPresenter) {
        this.presenter = startPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Environment environment = (Environment) obj;
        StartPresenter presenter = this.presenter;
        // statusParams.get() is read on every call, so each environment emission fetches with the
        // params current at that moment.
        SingleDoOnSuccess status = presenter.backendStatusService.fetchStatus(presenter.statusParams.get());
        SingleSource source = (SingleSource) new StartPresenter$fetchBackendStatus$1(StatusTransformer.INSTANCE).invoke(status);
        presenter.backendStatus = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
        presenter.view.showEnvironmentLabel(presenter.environmentLabels.labelFor(environment));
    }
}
