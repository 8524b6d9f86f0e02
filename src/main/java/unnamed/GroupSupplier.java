package unnamed;

import dagger.internal.Factory;

/**
 * Hands out what its owner holds, by kind. kind 5: built by AppServiceLocator2 with the
 * installation commissioning wizard's DependencyHolder; it feeds the first slot of
 * createCommissioningScreen: the wizard's view, i.e. the InstallationCommissioningActivity the
 * holder was made with (DependencyHolder(this) / CommissioningFactory(this)). Kinds 0
 * (CopyScheduleTemperaturesFragment, AppComponentHolder) and 1 (AssistantSummaryFragment,
 * ScheduleAssistantModule) are built too; their values are not written here yet.
 */
public final class GroupSupplier implements Factory {
    public final Object owner;
    public final int kind;

    public GroupSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 5:
                InstallationCommissioningView view = (InstallationCommissioningView) ((DependencyHolder) this.owner).callback;
                view.getClass();
                return view;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
