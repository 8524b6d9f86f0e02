/*
 * Dagger factory that returns one of two ScheduleAssistantModule products, chosen by the kind
 * fixed at construction. Kind 0 gives the presenter view after a non-null check, and any other
 * kind gives provideDefault's result with no check.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedSupplier5 implements Factory {
    public final int kind;
    public final ScheduleAssistantModule source;

    public IndexedSupplier5(ScheduleAssistantModule scheduleAssistantModule, int i) {
        this.kind = i;
        this.source = scheduleAssistantModule;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ScheduleAssistantModule scheduleAssistantModule = this.source;
        switch (i) {
            case 0:
                ScheduleAssistantPresenterView presenterView = scheduleAssistantModule.providePresenterView();
                // Only the presenter view is checked for null.
                Preconditions5.checkNotNull(presenterView);
                return presenterView;
            default:
                return scheduleAssistantModule.provideDefault();
        }
    }
}
