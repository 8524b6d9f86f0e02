/*
 * Forwards a room model change to a callback. validate requires the new model to be a RoomModel,
 * then passes only the old model on.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomModelChangeAdapter implements ModelValidator {
    public final LambdaDispatcher13 roomChangeCallback;

    public RoomModelChangeAdapter(LambdaDispatcher13 roomChangeCallback) {
        this.roomChangeCallback = roomChangeCallback;
    }

    @Override
    public final void validate(TreeNode3 newModel, TreeNode3 oldModel) {
        ((RoomModel) newModel).getClass();
        // getClass makes a null oldModel throw NullPointerException before the callback runs, just
        // as the cast line does for newModel.
        oldModel.getClass();

        roomChangeCallback.invoke(oldModel);
    }
}
