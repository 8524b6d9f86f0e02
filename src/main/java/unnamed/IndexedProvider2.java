/*
 * Dagger factory that picks what to supply by the index it was built with. Index 0 returns the
 * current activity proxy from the view model, and every other index returns the view model's
 * installation repository. Each get call asks the view model again and null-checks the result
 * before returning it.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedProvider2 implements Factory {

    public final int index;
    public final ScreenViewModel2 source;

    public IndexedProvider2(ScreenViewModel2 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                ScreenViewModel2 viewModel = this.source;
                CurrentActivityProxy res = viewModel.getCurrentActivityProxy();
                Preconditions5.checkNotNull(res);
                return res;
            default:
                ScreenViewModel2 model = this.source;
                InstallationRepository value = model.getInstallationRepository();
                Preconditions5.checkNotNull(value);
                return value;

        }
    }
}
