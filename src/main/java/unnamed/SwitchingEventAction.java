/*
 * A validator whose effect depends on caseIndex. Index 0 refreshes a heat pump diagnostic tile,
 * and any other index emits Unit on a presenter's refresh subject. Both tree node arguments are
 * ignored.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingEventAction implements ModelValidator {
    /**
     * It is cast at call time to the type that caseIndex selects, so the two must agree.
     */
    public final Object target;
    public final int caseIndex;

    public SwitchingEventAction(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void validate(TreeNode3 first, TreeNode3 second) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                ((HeatPumpDiagnosticTile) target).refresh3();
                return;
            default:
                ((SmartChargingModePresenter) target).refreshSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
