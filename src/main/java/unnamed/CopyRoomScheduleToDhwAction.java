/*
 * Schedule action with the id copy_schedule_room_to_dhw, labelled by the common room string. Its
 * work is the model manager's source Single, mapped through a ValueTransformer built around a
 * DispatchFunction4.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class CopyRoomScheduleToDhwAction extends BaseScheduleAction {
    public final ScheduleEntry roomTitle;

    public CopyRoomScheduleToDhwAction(InstallationModelManager installationModelManager) {
        super(installationModelManager);
        // The entry is built once per action, and getEntry returns this same instance on every
        // call.
        roomTitle = new ScheduleEntry(R.string.common_room);
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap createSingle() {
        SourceSingle source = this.modelManager.getSource();
        DispatchFunction4 dispatchFunction4 = new DispatchFunction4(15);
        ValueTransformer transformer = new ValueTransformer(dispatchFunction4, 28);
        // SingleMap applies the transformer only on subscription, to the source's success value.
        return new io.reactivex.internal.operators.single.SingleMap<>(source, transformer);
    }

    @Override
    public final String getActionId() {
        return "copy_schedule_room_to_dhw";
    }

    @Override
    public final ScheduleEntry getEntry() {
        return roomTitle;
    }
}
