/*
 * Each test shows a sheet in a themed FragmentActivity and idles the main looper, so creation and
 * argument binding have run before anything is read. It then checks two bindings: getSheetBinding
 * for the shared header (title, icon, subTitle) and getBinding for the sheet's own content. open
 * calls host for every sheet, so each sheet gets its own activity and fragment manager, and
 * reusing a tag such as "DescriptionBottomSheetFragment" within one test does not clash. Arguments
 * are set on a sheet before open, because the sheet reads them while its view is built during
 * showNow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root.SavingsOverviewRedesignedHelpBottomSheetFragment;
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment;
import com.zenbetor.vicare.screen.details.room.bottomsheet.ModifierHelpBottomSheetFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapTag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The bottom sheets whose layouts now carry the sheet header (view_bottom_sheet_header, bound by
 * BaseBottomSheetFragment on every content view), opened as their openers build them. The description sheet
 * (RoomDetailsFragment.showOtherRoomHelp, the air-conditioning defrost hint of SuccessConsumer case 1) shows its title,
 * its icon only when one is given and its description. The geofencing radius help (GeofencingMapTag) shows its
 * title and the current-value label followed by the "radius" argument (the label alone without it). The savings
 * overview help (opened by SavingsOverviewRootFragment) shows its title, and its Compose content goes into the tile
 * header view. The room modifier help (params under "paramsKey" as LambdaDispatcher3 case 6 builds them) shows
 * title, icon and the HTML description in helpContent's helpText.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BottomSheetHeaderRulesTest {

    /**
     * setTheme has to come before setup(), because setup() takes the activity through create,
     * start and resume, and views inflated during create use whichever theme is set at that
     * moment.
     */
    private static FragmentActivity host() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_ViCare_DayNight);
        return controller.setup().get();
    }

    /**
     * showNow commits the transaction synchronously, but work the sheet posts to the paused main
     * looper runs only when the looper is idled. Returning the same instance as its own type T
     * lets callers reach getBinding and getSheetBinding without a cast.
     */
    private static <T extends DialogFragment> T open(T sheet, String tag) {
        sheet.showNow(host().getSupportFragmentManager(), tag);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /**
     * Checks visibility before returning the text, so a title that has the right text but is
     * hidden still fails every title check.
     */
    private static String title(BaseBottomSheetFragment<?> sheet) {
        assertEquals(View.VISIBLE, sheet.getSheetBinding().title.getVisibility());
        return sheet.getSheetBinding().title.getText().toString();
    }

    @Test
    public void descriptionSheetShowsTitleIconOnlyWhenGivenAndDescription() {
        // This activity is used only to resolve strings; each sheet below is opened in a fresh
        // activity of its own through open.
        FragmentActivity res = host();
        // A null icon argument is the no-icon case: the header icon stays GONE, and subTitle stays
        // GONE because no subtitle is passed.
        DescriptionBottomSheetFragment otherRooms = open(DescriptionBottomSheetFragment.Factory.newInstance(
                res.getString(R.string.common_otherRooms), null,
                res.getString(R.string.roomDetail_otherRoomsHelpMessage)), "DescriptionBottomSheetFragment");
        assertEquals(res.getString(R.string.common_otherRooms), title(otherRooms));
        assertEquals(View.GONE, otherRooms.getSheetBinding().icon.getVisibility());
        assertEquals(View.GONE, otherRooms.getSheetBinding().subTitle.getVisibility());
        assertEquals(res.getString(R.string.roomDetail_otherRoomsHelpMessage),
                otherRooms.getBinding().description.getText().toString());

        // The same factory with a drawable resource makes the header icon VISIBLE.
        DescriptionBottomSheetFragment defrost = open(DescriptionBottomSheetFragment.Factory.newInstance(
                res.getString(R.string.screen_settings_airconditioning_defrost_on_demand), R.drawable.ic_cooling_defrosting,
                res.getString(R.string.screen_settings_airconditioning_defrost_on_demand_modal_description)),
                "DescriptionBottomSheetFragment");
        assertEquals(res.getString(R.string.screen_settings_airconditioning_defrost_on_demand), title(defrost));
        assertEquals(View.VISIBLE, defrost.getSheetBinding().icon.getVisibility());
        assertEquals(res.getString(R.string.screen_settings_airconditioning_defrost_on_demand_modal_description),
                defrost.getBinding().description.getText().toString());
    }

    @Test
    public void geofencingRadiusSheetShowsTitleAndCurrentRadius() {
        // newInstance returns a wider type, hence the cast; the "radius" argument is placed in a
        // new Bundle and set before open.
        GeofencingMapTag withRadius = (GeofencingMapTag) GeofencingMapTag.Companion.newInstance();
        Bundle args = new Bundle();
        args.putString("radius", "250 m");
        withRadius.setArguments(args);
        open(withRadius, "GeofencingMapTag");
        String label = withRadius.getString(R.string.geofencing_wizard_set_geofence_radius_help_current_value);
        assertEquals(withRadius.getString(R.string.geofencing_wizard_set_geofence_radius_help_title), title(withRadius));
        // The label and the argument are joined with no separator, so the label followed by "250
        // m" is expected exactly.
        assertEquals(label + "250 m", withRadius.getBinding().radius.value.getText().toString());

        // Without the "radius" argument the label stands alone.
        GeofencingMapTag noRadius = (GeofencingMapTag) GeofencingMapTag.Companion.newInstance();
        // An empty Bundle rather than none, so the arguments exist but have no "radius" key.
        noRadius.setArguments(new Bundle());
        open(noRadius, "GeofencingMapTag");
        assertEquals(label, noRadius.getBinding().radius.value.getText().toString());
    }

    @Test
    public void savingsHelpSheetShowsTitleWithComposeContentInTheTileHeader() {
        SavingsOverviewRedesignedHelpBottomSheetFragment sheet =
                open(new SavingsOverviewRedesignedHelpBottomSheetFragment(), "SavingsOverviewRedesignedHelpBottomSheetFragment");
        assertEquals(sheet.getString(R.string.savings_overview_help_title), title(sheet));
        assertEquals(View.GONE, sheet.getSheetBinding().subTitle.getVisibility());
        // assertSame requires the binding's composeView to be the very view with id
        // savingsOverviewRedesignedTileHeader in the sheet's view, not merely an equal one.
        assertSame(sheet.requireView().findViewById(R.id.savingsOverviewRedesignedTileHeader), sheet.getBinding().composeView);
    }

    @Test
    public void modifierHelpSheetShowsTitleIconAndHtmlHelpText() {
        ModifierHelpBottomSheetFragment sheet = new ModifierHelpBottomSheetFragment();
        // Params carries title, icon resource and description, in that order, under "paramsKey".
        sheet.getArgumentsOrCreate().putParcelable("paramsKey",
                new ModifierHelpBottomSheetFragment.Params("Open window", R.drawable.ic_expand_content, "Heating <b>pauses</b>"));
        open(sheet, "ModifierHelpBottomSheetFragment");
        assertEquals("Open window", title(sheet));
        assertEquals(View.VISIBLE, sheet.getSheetBinding().icon.getVisibility());
        // The description is rendered as HTML, so "Heating <b>pauses</b>" is shown as "Heating
        // pauses" with the tags removed.
        assertEquals("Heating pauses", sheet.getBinding().helpContent.helpText.getText().toString());

        ModifierHelpBottomSheetFragment noIcon = new ModifierHelpBottomSheetFragment();
        noIcon.getArgumentsOrCreate().putParcelable("paramsKey",
                new ModifierHelpBottomSheetFragment.Params("Open window", null, "Heating pauses"));
        open(noIcon, "ModifierHelpBottomSheetFragment");
        assertEquals(View.GONE, noIcon.getSheetBinding().icon.getVisibility());
    }
}
