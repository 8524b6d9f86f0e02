/*
 * An installation action with id "copy_schedule_hc_to_dhw" that loads the installation through the
 * manager and maps the result with a function bound to this action. Its title is built once from
 * the heating-circuit string resource and returned unchanged by getTitle.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class CopyScheduleHcToDhwAction extends InstallationAction {

    public final CircuitNameSource model;

    public final ScheduleEntry title;

    public CopyScheduleHcToDhwAction(
            final InstallationModelManager installationModelManager,
            final CircuitNameSource heatingCircuit) {
        super(installationModelManager);
        this.model = heatingCircuit;
        this.title = new ScheduleEntry(R.string.common_heatingcircuit);
    }

    @Override
    public io.reactivex.internal.operators.single.SingleMap createSingle() {
        // The loaded installation passes through a function built from this action and the fixed
        // selectors 11 and 23.
        return new io.reactivex.internal.operators.single.SingleMap<>(
                manager.loadInstallation(),
                new LogArchiver(new DispatchingFunction1(this, 11), 23));
    }

    @Override
    public String getId() {
        return "copy_schedule_hc_to_dhw";
    }

    @Override
    public ScheduleEntry getTitle() {
        return title;
    }
}
