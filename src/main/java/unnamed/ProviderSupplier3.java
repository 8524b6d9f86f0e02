/*
 * Dagger factory that returns either the schedule assistant view or its presenter from one module,
 * chosen by the selector given at construction.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderSupplier3 implements Factory {
    public final int $arity;
    public final ScheduleAssistantModule module;

    public ProviderSupplier3(ScheduleAssistantModule scheduleAssistantModule, int i) {
        this.$arity = i;
        this.module = scheduleAssistantModule;
    }

    @Override
    public final Object get() {
        switch (this.$arity) {
            case 0:
                ScheduleAssistantView scheduleAssistantViewProvideView = this.module.provideView();
                // Only the view is checked for null before it is returned; any selector other than
                // 0 returns the presenter without that check.
                Preconditions5.checkNotNull(scheduleAssistantViewProvideView);
                return scheduleAssistantViewProvideView;
            default:
                return this.module.providePresenter();
        }
    }
}
