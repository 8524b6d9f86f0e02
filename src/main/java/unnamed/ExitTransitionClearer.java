package unnamed;

import androidx.fragment.app.Fragment;

public final class ExitTransitionClearer extends NoOpLifecycleListener {
    public final Fragment fragment;

    public ExitTransitionClearer(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onResume(ScreenHost owner) {
        this.fragment.setExitTransition(null);
    }
}
