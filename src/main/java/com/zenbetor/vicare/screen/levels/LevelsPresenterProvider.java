/*
 * Factory that builds a new LevelsPresenter from a view factory and a configuration factory on
 * every get call.
 */
package com.zenbetor.vicare.screen.levels;

import unnamed.LevelsView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LevelsPresenterProvider implements Factory {
    public final Factory viewHolder;
    public final Factory configurationHolder;

    public LevelsPresenterProvider(Factory viewHolder, Factory configurationHolder) {
        this.viewHolder = viewHolder;
        this.configurationHolder = configurationHolder;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched again on each get call and cast to their concrete types; a
        // mismatched type fails with ClassCastException.
        LevelsView levelsViewHolder = (LevelsView) this.viewHolder.get();
        LevelsBottomSheetFragment.Configuration configurationHolder = (LevelsBottomSheetFragment.Configuration) this.configurationHolder.get();
        return new LevelsPresenter(levelsViewHolder, configurationHolder);
    }
}
