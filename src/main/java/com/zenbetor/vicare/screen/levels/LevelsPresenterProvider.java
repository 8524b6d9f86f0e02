package com.zenbetor.vicare.screen.levels;

import unnamed.LevelsView;
import unnamed.hz7;
import unnamed.iua;

/**
 * Builds a new LevelsPresenter on every get() call.
 */
public final class LevelsPresenterProvider implements iua {
    public final hz7 viewHolder;
    public final hz7 configurationHolder;

    public LevelsPresenterProvider(hz7 viewHolder, hz7 configurationHolder) {
        this.viewHolder = viewHolder;
        this.configurationHolder = configurationHolder;
    }

    @Override
    public final Object get() {
        // Both holders are read at each call. Their values must be a LevelsView and a
        // LevelsBottomSheetFragment.Configuration, or the casts throw ClassCastException.
        LevelsView levelsViewHolder = (LevelsView) this.viewHolder.a;
        LevelsBottomSheetFragment.Configuration configurationHolder = (LevelsBottomSheetFragment.Configuration) this.configurationHolder.a;
        return new LevelsPresenter(levelsViewHolder, configurationHolder);
    }
}
