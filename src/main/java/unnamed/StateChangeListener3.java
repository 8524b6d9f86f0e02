/*
 * Implements ModelValidator by sending validate to one of three handlers picked by kind.
 */
package unnamed;

import kotlin.Unit;

public final class StateChangeListener3 implements ModelValidator {

    public final int kind;
    public final Object handler;

    public StateChangeListener3 (Object handler2, int kind2) {
        this.kind = kind2;
        this.handler = handler2;
    }

    @Override
    public final void validate (TreeNode3 parent, TreeNode3 child1) {
        int kind2 = this.kind;
        Object handler2 = this.handler;
        switch (kind2) {
            case 0: {
                // Kind 0 casts parent to InstallationAirConditioning, refreshes the tile with it
                // and ignores child1.
                AirConditioningTile airConditioningTile = (AirConditioningTile) handler2;
                InstallationAirConditioning it = (InstallationAirConditioning) parent;
                airConditioningTile.updateTile(it);
                return;
            }
            case 1: {
                LambdaDispatcher13 lambdaDispatcher13 = (LambdaDispatcher13) handler2;
                // Kind 1 passes only child1 on.
                lambdaDispatcher13.invoke(child1);
                return;
            }
            default: {
                // Any other kind ignores both nodes and pushes Unit to saveRequests.
                ChargeLevelsViewModel chargeLevelsViewModel = (ChargeLevelsViewModel) handler2;
                chargeLevelsViewModel.saveRequests.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
