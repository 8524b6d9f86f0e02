/*
 * Bundles several no-argument callbacks into one class. The kind given to the constructor picks
 * which branch of invoke runs, and each branch casts the two stored objects to the types it
 * expects. Most branches return Unit. Two branches return a value: one returns a schedule block
 * and one returns a new alert dialog fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.VentilationDeviceSchema;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class DeferredActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 to 5 pick the explicit cases. Any other value falls to the default branch, which
     * reads second as a RemoteController and passes its device id to first.
     */
    public final int kind;

    /**
     * The types of first and second must match what the branch for this kind casts them to;
     * otherwise invoke throws ClassCastException.
     */
    public DeferredActionLambda(int kind, Object p2, Object p3) {
        this.kind = kind;
        this.first = p2;
        this.second = p3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
	switch (kind) {
	  case 0:
	    ((Function1) first).invoke((String) second);
	    return Unit.INSTANCE;
	  case 1:
	    // Builds the schedule block for the given type from the presenter's gateway model. A null
	    // model, or a mapping step that yields null, leaves the Optional empty, and the fallback
	    // schema is used instead.
	    ScheduleType type = (ScheduleType) first;
	    GatewayModel model = ((DailyBlocksPresenter) second).getGatewayModel();
	    TaggedLogger logger = ScheduleFactory.log;
	    Optional schemaOptional = Optional.ofNullable(model)
        .map(new GatewayModelMapper2(3))
        .map(new DisplayValueFunction(1));
	    // With no heating schema, Legacy is used.
	    HeatingDeviceSchema schema = (HeatingDeviceSchema) schemaOptional.orElse(HeatingDeviceSchema.Legacy);
	    Optional ventilationSchemaOptional = Optional.ofNullable(model)
        .map(new GatewayModelMapper())
        .map(new VentilationSchemaMapper());
	    // With no ventilation schema, LegacyHeatPump is used.
	    VentilationDeviceSchema ventilationSchema = (VentilationDeviceSchema) ventilationSchemaOptional.orElse(VentilationDeviceSchema.LegacyHeatPump);
	    return ScheduleFactory.createBlockFor(type, schema, ventilationSchema);
	  case 2:
	    ((Function1) first).invoke((DiscoveryChannel.Category) second);
	    return Unit.INSTANCE;
	  case 3:
	    CachedTransformer transformer = (CachedTransformer) first;
	    ValueTuple tuple = (ValueTuple) second;
	    ((TaskScheduler) transformer.scheduler).submit(tuple);
	    return Unit.INSTANCE;
	  case 4:
	    Function0 action = (Function0) first;
	    ((MutableValue) second).setValue(false);
	    action.invoke();
	    return Unit.INSTANCE;
	  case 5:
	    Fragment fragment = (RoomDetailsFragment) first;
	    String name = (String) second;
	    int unsetCode = RoomDetailsFragment.$stable;
	    TaggedLogger LOG = AlertDialogFragment.LOG;
	    Object[] args = new Object[1];
	    args[0] = name;
	    String title = fragment.getString(com.zenbetor.vicare.R.string.screen_room_details_opd_warning_dialog_title);
	    // The room name is the only format argument for the description string.
	    String description = FragmentUtils.getStringSafely(fragment, com.zenbetor.vicare.R.string.screen_room_details_opd_warning_dialog_description, args);
	    String string = fragment.getString(android.R.string.cancel);
	    String modify = fragment.getString(com.zenbetor.vicare.R.string.common_modify);
	    AlertDialogFragmentParams params = new AlertDialogFragmentParams(title, description, string, modify, null, null, 496);
	    // This kind returns the new dialog fragment instead of Unit, so the caller gets the
	    // instance to show.
	    return AlertDialogFragment.factory.newInstance(params);
	  default:
	    ((Function1) first).invoke(((RemoteController) second).getDeviceId());
	    return Unit.INSTANCE;
	}
    }

}
