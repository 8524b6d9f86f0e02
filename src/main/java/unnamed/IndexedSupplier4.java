/*
 * Dagger factory whose kind, fixed at construction, picks which module provider get() calls. Kind
 * 1 returns the module's view after a not-null check, while 0 and every other value return
 * provideValue(). Each get() asks the module again, and nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedSupplier4 implements Factory {
    public final int kind;
    public final ScheduleAssistantModule source;

    public IndexedSupplier4(ScheduleAssistantModule scheduleAssistantModule, int i) {
        this.kind = i;
        this.source = scheduleAssistantModule;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ScheduleAssistantModule scheduleAssistantModule = this.source;
        switch (i) {
            case 0:
                return scheduleAssistantModule.provideValue();
            case 1:
                ScheduleAssistantView view = scheduleAssistantModule.provideView();
                Preconditions5.checkNotNull(view);
                return view;
            default:
                return scheduleAssistantModule.provideValue();
        }
    }
}
