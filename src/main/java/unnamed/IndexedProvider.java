/*
 * Dagger Factory that reads one dependency from ScreenViewModel2 on each get(). Index 0 yields the
 * EnvironmentHolder and any other index yields the AppBuildConfiguration. Each result is passed to
 * Preconditions5.checkNotNull before being returned.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedProvider implements Factory {
    public final int $index;
    public final ScreenViewModel2 this$0;

    public IndexedProvider(ScreenViewModel2 screenViewModel2, int index) {
        this.$index = index;
        this.this$0 = screenViewModel2;
    }

    @Override
    public final Object get() {
        switch (this.$index) {
            case 0: {
                EnvironmentHolder environmentHolder = this.this$0.getEnvironmentHolder();
                Preconditions5.checkNotNull(environmentHolder);
                return environmentHolder;
            }
            // Every index other than 0, including negative values, takes this branch.
            default: {
                AppBuildConfiguration buildConfiguration = this.this$0.getAppBuildConfiguration();
                Preconditions5.checkNotNull(buildConfiguration);
                return buildConfiguration;
            }
        }
    }
}
