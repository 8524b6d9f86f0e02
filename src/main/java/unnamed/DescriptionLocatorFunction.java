/*
 * Builds a new ActivateFullPotentialOverview screen state from an old one as a one-argument Kotlin
 * function, so it can be applied as a state update. The captured variant chooses which description
 * string the screen shows. The captured task and both lists are written into the copy, and the
 * incoming state's own task details are passed on as well.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DescriptionLocatorFunction implements Function1 {

    public final int variant;
    public final ActivateFullPotentialOverviewViewModel viewModel;
    public final ActivateFullPotentialOverview.Task task;
    public final ArrayList tasks;
    public final ArrayList taskDetails;

    public DescriptionLocatorFunction(final int variant, final ActivateFullPotentialOverviewViewModel viewModel, final ActivateFullPotentialOverview.Task task, final ArrayList tasks, final ArrayList taskDetails) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.task = task;
        this.tasks = tasks;
        this.taskDetails = taskDetails;
    }

    @Override
    public final Object invoke(final Object param1) {
        final ActivateFullPotentialOverview.ScreenState screenState = (ActivateFullPotentialOverview.ScreenState) param1;
        screenState.getClass();
        // viewModel is only null-checked here; nothing else in invoke uses it.
        viewModel.getClass();
        StringLocator descriptionLocator = null;
        final int variant = this.variant;
        // The variant picks the description. 0 gives the plain first description, and 100 or more
        // gives the branded third one with the app name. Any other value, negatives included,
        // gives the second description with the number inserted as text; for example, 5 yields a
        // locator holding "5".
        if (variant == 0) {
            descriptionLocator = new StringResourceLocator(R.string.activate_full_potential_overview_description_1);
        } else if (variant >= 100) {
            descriptionLocator = new ParameterisedIntStringResourceLocator(R.string.activate_full_potential_overview_description_3_brand_any, ListBuilders.singletonList(R.string.app_name));
        } else {
            descriptionLocator = new ParameterisedStringResourceLocator(R.string.activate_full_potential_overview_description_2, ListBuilders.singletonList(String.valueOf(variant)));
        }
        ActivateFullPotentialOverview.TaskDetails taskDetails_ = screenState.taskDetails;
        // The variant itself is also stored in the copy next to the chosen locator, and the final
        // 258 is handed to copyWith as is.
        return ActivateFullPotentialOverview.ScreenState.copyWith(screenState, false, false, variant, descriptionLocator, task, tasks, taskDetails, taskDetails_, null, false, 258);
    }
}
