/*
 * Acts as a Dagger factory over a ScheduleAssistantModule, returning its API, repository or store
 * according to the kind fixed at construction.
 */
package unnamed;

import dagger.internal.Factory;

public final class RepositoryProvider2 implements Factory {

    public final int kind;
    public final ScheduleAssistantModule repository;

    public RepositoryProvider2 (ScheduleAssistantModule repository2, int kind2) {
        this.kind = kind2;
        this.repository = repository2;
    }

    @Override
    public final Object get () {
        int i = this.kind;
        ScheduleAssistantModule scheduleAssistantModule = this.repository;
        switch (i) {
            case 0:
                Object api = scheduleAssistantModule.provideApi();
                Preconditions5.checkProvided(api);
                return api;
            // Only kind 0 passes its result through checkProvided.
            case 1:
                return scheduleAssistantModule.provideRepository();
            // Any kind other than 0 or 1 yields the store.
            default:
                return scheduleAssistantModule.provideStore();
        }
    }
}
