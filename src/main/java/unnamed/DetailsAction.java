package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;

/**
 * Change listener of a model node, by kind. Kind 3 is RoomControlPresenter's watch on the gateway
 * info (GatewayFeatureSet): a change asks for a throttled refresh of the room control screen, as
 * the presenter's watch on its monovalent feature does (ActionRunnable11 kind 2). No caller in this
 * tree builds another kind.
 */
public final class DetailsAction implements ModelValidator {
    public final Object target;
    public final int kind;

    public DetailsAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void validate(TreeNode3 node, TreeNode3 feature) {
        switch (kind) {
            case 3:
                ((RoomControlPresenter) target).updateTrigger.onNext(true);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
