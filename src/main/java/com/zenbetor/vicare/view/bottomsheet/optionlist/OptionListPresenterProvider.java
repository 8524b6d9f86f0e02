/*
 * Dagger factory that builds a new OptionListPresenter on every get() from the objects held by two
 * InstanceFactory instances.
 */
package com.zenbetor.vicare.view.bottomsheet.optionlist;

import unnamed.InstanceFactory;
import unnamed.OptionListView;
import dagger.internal.Factory;

public final class OptionListPresenterProvider implements Factory {
    public final InstanceFactory configurationProvider;
    public final InstanceFactory presenterProvider;

    public OptionListPresenterProvider(InstanceFactory configProvider,
            InstanceFactory presenterProvider) {
        this.configurationProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        OptionListBottomSheetFragment.Configuration config = (OptionListBottomSheetFragment.Configuration) this.configurationProvider.instance;
        // Despite its name, presenterProvider supplies the view the presenter is bound to, not a
        // presenter.
        OptionListView view = (OptionListView) this.presenterProvider.instance;
        return new OptionListPresenter(config, view);
    }
}
