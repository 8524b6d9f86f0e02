package com.zenbetor.vicare.screen.start;

import com.zenbetor.platform.Environment;

import unnamed.StatusTransformer;
import unnamed.ep9;
import unnamed.iac;
import unnamed.k9c;
import unnamed.p9c;
import unnamed.u9c;

/**
 * Receives an Environment and refreshes the stored backend status and the environment label.
 */
public final class BackendStatusConsumer implements ep9 {

    public final StartPresenter presenter;

    public BackendStatusConsumer(StartPresenter startPresenter) {
        this.presenter = startPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any other object type fails this cast with a ClassCastException.
        Environment environment = (Environment) obj;
        StartPresenter presenter = this.presenter;
        p9c status = presenter.backendStatusService.fetchStatus(presenter.statusParams.get());
        iac source = (iac) new StartPresenter$fetchBackendStatus$1(StatusTransformer.INSTANCE).invoke(status);
        // This is only stored on the presenter and nothing here subscribes to it. statusParams is
        // read anew on each call.
        presenter.backendStatus = source instanceof k9c ? (k9c) source : new u9c<>(source);
        presenter.view.showEnvironmentLabel(presenter.environmentLabels.labelFor(environment));
    }
}
