package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.expandable.ExpandableListWidget;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A screen's view state as the framework saves it on rotation and writes it into a parcel when the process is
 * killed, read back into a freshly inflated screen.
 * Alert lists of the contractor, room, filter and Zigbee device screens (settings_contractor here) and the plan's
 * feature list: ExpandableListWidget keeps a list the user expanded expanded, also
 * when its saved state comes back from a parcel, whose super state the parent saved as empty.
 * Feedback form (fragment_feedback): each of the three star ratings comes back with its own rating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SavedStateRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** Saves the hierarchy and passes it through a parcel, as the saved state of a killed process is kept. */
    private static SparseArray<Parcelable> saveThroughParcel(View root) {
        SparseArray<Parcelable> state = new SparseArray<>();
        root.saveHierarchyState(state);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeSparseArray(state);
            parcel.setDataPosition(0);
            return parcel.readSparseArray(SavedStateRulesTest.class.getClassLoader(), Parcelable.class);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void anExpandedAlertListStaysExpandedAfterItsStateCameBackFromAParcel() {
        SettingsContractorBinding screen = SettingsContractorBinding.inflate(LayoutInflater.from(context));
        List<AlertListWidget.AlertItem> alerts = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            alerts.add(new AlertListWidget.AlertItem(AlertView.Type.Warning, "Alert " + i, null, null, null));
        }
        screen.alerts.setItems(alerts);
        shadowOf(Looper.getMainLooper()).idle();
        screen.alerts.setState(ExpandableListWidget.State.EXPANDED);

        SparseArray<Parcelable> saved = saveThroughParcel(screen.getRoot());

        SettingsContractorBinding recreated = SettingsContractorBinding.inflate(LayoutInflater.from(context));
        recreated.getRoot().restoreHierarchyState(saved);
        assertEquals(ExpandableListWidget.State.EXPANDED, recreated.alerts.getState());
    }

    @Test
    public void eachFeedbackRatingComesBackWithItsOwnStars() {
        FeedbackFragmentBinding form = FeedbackFragmentBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_feedback, null));
        form.designStarRating.setRating(2);
        form.functionalityStarRating.setRating(5);
        form.stabilityStarRating.setRating(1);

        SparseArray<Parcelable> saved = saveThroughParcel(form.getRoot());

        FeedbackFragmentBinding recreated = FeedbackFragmentBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_feedback, null));
        recreated.getRoot().restoreHierarchyState(saved);
        assertEquals(2, recreated.designStarRating.getRating());
        assertEquals(5, recreated.functionalityStarRating.getRating());
        assertEquals(1, recreated.stabilityStarRating.getRating());
    }
}
