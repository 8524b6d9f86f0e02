package unnamed;

import com.zenbetor.vicare.view.ShortcutExtendedFab;

public final class ExtendedFabListener extends NoOpLifecycleListener {

    public final ShortcutExtendedFab fab;

    public ExtendedFabListener(ShortcutExtendedFab fab) {

        this.fab = fab;
    }

    /**
     * The label stays hidden while resumed and is shown again on pause.
     */
    @Override
    public final void onResume(LifecycleSource source) {

        fab.labelVisible = false;
    }

    @Override
    public final void onPause(LifecycleSource source) {

        fab.labelVisible = true;
    }
}
