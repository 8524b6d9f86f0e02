package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.view.ComparisonDetailsLabelView;
import com.zenbetor.vicare.view.ComponentLabelStarRating;
import com.zenbetor.vicare.view.MarketingCtaView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;
import com.zenbetor.vicare.view.frequency.FrequencySelectionView;
import com.zenbetor.vicare.view.levellegend.LevelLegendView;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Smart notes, dismissing a note card: SmartNoteStore hides a note type dismissed for the session, one
 * instance dismissed for the session (not the whole type), a type whose timed dismissal window (900 s) is still
 * open, a type dismissed for good and each instance dismissed for good (kept across stores of the installation);
 * a change is announced once per new dismissal; signing out (null session) forgets the session and timed
 * dismissals, not the persisted ones.
 * Scene and quick-action shortcut in the details summary (details_screen): DetailsSummaryShortcutView
 * shows the shortcut row with an icon or a text (a missing icon keeps its place, a missing text does not), the
 * cancel button by the row's flag, the active-mode row only with a mode icon, mode or end time (mode and end time
 * joined by a space) and the spacer only while both rows show.
 * Geofencing devices (item_geofencing_device): MenuItemView's away and home badges share one barrier that
 * keeps the half margin while either badge shows and none when both are gone.
 * Holiday quick action (holiday_program_settings): AlertView shows the subtitle without a body and keeps
 * its type; each type has its own icon and tints the alert's background layer in its theme colour; a missing title
 * hides the title and its spacer.
 * Alert lists of the device, room and contractor screens, the hot-water hygiene frequency,
 * the levels legend, consent check boxes, comparison labels, marketing banners: each compound view holds the layout
 * it inflates.
 * Feedback and app rating (ComponentLabelStarRating): setting a rating selects that many stars (the
 * stars are numbered from 1), so the rating reads back and survives a restore unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WidgetRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void aNoteIsHiddenByItsSessionTimedOrPersistedDismissal() {
        AuthManager auth = StandIns.standIn(AuthManager.class, (name, args) -> name.equals("getKey") ? "inst-1" : null);
        // The preferences store the app graph hands SmartNoteSettingsStore (ModuleProvider3 kind 10).
        FeatureFlagRepository settings = new SharedPrefsConfigurationCache(context);
        PausableLifecycle lifecycle = new PausableLifecycle(null) {
        };
        SmartNoteSettingsStore storage = new SmartNoteSettingsStore(auth, settings);
        SmartNoteStore store = new SmartNoteStore(auth, storage, lifecycle);
        TestObserver<SmartNoteChange> changes = store.changes.test();

        // Session: the type, or one instance only; a second dismissal of the same note is not announced again.
        assertFalse(store.isDismissed(SmartNoteType.SummerMode));
        store.dismissForSession(SmartNoteType.SummerMode);
        store.dismissForSession(SmartNoteType.SummerMode);
        assertTrue(store.isDismissed(SmartNoteType.SummerMode));
        store.dismissInstanceForSession(SmartNoteType.TrvInMountingMode, "trv-1");
        assertTrue(store.isInstanceDismissed(SmartNoteType.TrvInMountingMode, "trv-1"));
        assertFalse(store.isInstanceDismissed(SmartNoteType.TrvInMountingMode, "trv-2"));
        assertFalse(store.isDismissed(SmartNoteType.TrvInMountingMode));
        changes.assertValueCount(2);

        // Timed: hidden while the 900 s window is open, shown again once it has passed.
        store.dismissedTimes.put(new SmartNoteStore.DismissedNote(SmartNoteType.FirmwareUpdateExtendedError, null),
                new SmartNoteStore.DismissDuration(System.currentTimeMillis() - 60_000L, 900L));
        assertTrue(store.isDismissed(SmartNoteType.FirmwareUpdateExtendedError));
        store.dismissedTimes.put(new SmartNoteStore.DismissedNote(SmartNoteType.WrongDateAndTime, null),
                new SmartNoteStore.DismissDuration(System.currentTimeMillis() - 1_000_000L, 900L));
        assertFalse(store.isDismissed(SmartNoteType.WrongDateAndTime));

        // For good: the type, and each instance without losing the earlier ones, also for the next store.
        store.persistDismiss(SmartNoteType.GeofencingJoin);
        store.persistInstanceDismiss(SmartNoteType.HemsLiteActive, "n-1");
        store.persistInstanceDismiss(SmartNoteType.HemsLiteActive, "n-2");
        SmartNoteStore next = new SmartNoteStore(auth, storage, lifecycle);
        assertTrue(next.isDismissed(SmartNoteType.GeofencingJoin));
        assertTrue(next.isInstanceDismissed(SmartNoteType.HemsLiteActive, "n-1"));
        assertTrue(next.isInstanceDismissed(SmartNoteType.HemsLiteActive, "n-2"));
        assertFalse(next.isInstanceDismissed(SmartNoteType.HemsLiteActive, "n-3"));

        // Signing out forgets the session and timed dismissals only.
        store.onSessionChanged(null);
        assertFalse(store.isDismissed(SmartNoteType.SummerMode));
        assertFalse(store.isInstanceDismissed(SmartNoteType.TrvInMountingMode, "trv-1"));
        assertFalse(store.isDismissed(SmartNoteType.FirmwareUpdateExtendedError));
        assertTrue(store.isDismissed(SmartNoteType.GeofencingJoin));
    }

    @Test
    public void theShortcutShowsItsRowsByWhatTheyHold() {
        DetailsSummaryView summary = (DetailsSummaryView) LayoutInflater.from(context).inflate(R.layout.details_screen, null);
        DetailsSummaryShortcutBinding shortcut = summary.detailsSummaryShortcutView.binding;

        // A scene with text only and no active mode: the icon keeps its place, no cancel button, no active row.
        summary.showShortcut(R.color.red_100, new ShortcutRowData(null, "Party", null, false, null), null);
        assertEquals(View.VISIBLE, shortcut.viewShortcutMode.getVisibility());
        assertEquals(View.INVISIBLE, shortcut.imageShortcutMode.getVisibility());
        assertEquals("Party", shortcut.textShortcutMode.getText().toString());
        assertEquals(View.GONE, shortcut.buttonCancelScene.getVisibility());
        assertEquals(View.GONE, shortcut.textModeType.getVisibility());
        assertEquals(View.GONE, shortcut.viewActiveShortcutMode.getVisibility());
        assertEquals(View.GONE, shortcut.innerSpace.getVisibility());

        // An icon only with the cancel button and an active mode until a time: both rows and the spacer.
        summary.showShortcutAndSchedule(R.color.red_100, new ShortcutRowData(R.drawable.ic_schedule, null, null, true, "Scene"),
                new ShortcutModeData(null, null, null, "Comfort", "until 18:00", null, null), true, R.drawable.ic_schedule, "Eco", null);
        assertEquals(View.VISIBLE, shortcut.imageShortcutMode.getVisibility());
        assertEquals(View.GONE, shortcut.textShortcutMode.getVisibility());
        assertEquals(View.VISIBLE, shortcut.buttonCancelScene.getVisibility());
        assertEquals("Scene", shortcut.textModeType.getText().toString());
        assertEquals(View.VISIBLE, shortcut.viewActiveShortcutMode.getVisibility());
        assertEquals("Comfort until 18:00", shortcut.textActiveShortcutMode.getText().toString());
        assertEquals(View.GONE, shortcut.imageActiveShortcutMode.getVisibility());
        assertEquals(View.VISIBLE, shortcut.innerSpace.getVisibility());

        // Neither icon nor text: no shortcut row. A set point alone does not show the active row.
        summary.showShortcut(R.color.red_100, new ShortcutRowData(null, null, null, false, null),
                new ShortcutModeData(null, null, null, null, null, "21°C", null));
        assertEquals(View.GONE, shortcut.viewShortcutMode.getVisibility());
        assertEquals(View.GONE, shortcut.viewActiveShortcutMode.getVisibility());
    }

    @Test
    public void theGeofencingBadgesShareOneBarrierMargin() {
        MenuItemView device = new MenuItemView(context);
        TrvItemBinding binding = device.getBinding();
        int half = context.getResources().getDimensionPixelSize(R.dimen.margin_0_5x);

        device.setAwayBadge(true);
        assertEquals(View.VISIBLE, binding.geofencingAway.getVisibility());
        assertEquals(half, binding.geofencingBarrier.getMargin());
        device.setAwayBadge(false);
        device.setHomeBadge(true);
        assertEquals(View.GONE, binding.geofencingAway.getVisibility());
        assertEquals(half, binding.geofencingBarrier.getMargin());
        device.setHomeBadge(false);
        assertEquals(0, binding.geofencingBarrier.getMargin());
    }

    private int themeColor(int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    private static int alertColor(AlertViewBinding binding) {
        android.graphics.drawable.LayerDrawable layers = (android.graphics.drawable.LayerDrawable) binding.container.getBackground();
        return ((android.graphics.drawable.GradientDrawable) layers.findDrawableByLayerId(R.id.alertLayer)).getColor().getDefaultColor();
    }

    @Test
    public void theCompoundViewsHoldTheirOwnLayout() {
        // Each inflates its layout into itself through its binding's inflate(inflater, this); the alert list's layout
        // merges into it, as its button needs the ConstraintLayout's layout parameters.
        ViewGroup[] views = {new AlertListWidget(context, null, 0), new LevelLegendView(context, null, 0),
                new CheckBoxWithLinksComponent(context, null, 0), new FrequencySelectionView(context, null, 0),
                new ComparisonDetailsLabelView(context, null, 0), new MarketingCtaView(context, null, 0)};
        for (ViewGroup view : views) {
            assertTrue(view.getClass().getSimpleName(), view.getChildCount() > 0);
        }
    }

    @Test
    public void aStarRatingShowsAsManyStarsAsItsRating() {
        ComponentLabelStarRating stars = new ComponentLabelStarRating(context);
        stars.setRating(3);
        assertEquals(3, stars.getRating());
        stars.setRating(0);
        assertEquals(0, stars.getRating());
    }

    @Test
    public void theAlertShowsItsTypeAndHidesWhatIsMissing() {
        AlertView alert = new AlertView(context);
        AlertViewBinding binding = alert.getBinding();

        // The holiday subtitle: no body, the type kept (Info).
        alert.setContent("Holiday until Sunday", null, alert.getType());
        assertEquals(AlertView.Type.Info, alert.getType());
        assertEquals(View.GONE, binding.body.getVisibility());
        assertEquals(R.drawable.icon_info, shadowOf(binding.icon.getDrawable()).getCreatedFromResId());

        alert.setContent("Connection lost", "Check the router", AlertView.Type.Error);
        assertEquals(View.VISIBLE, binding.body.getVisibility());
        assertEquals(R.drawable.icon_error, shadowOf(binding.icon.getDrawable()).getCreatedFromResId());
        assertEquals(themeColor(R.attr.colorError), alertColor(binding));
        alert.setType(AlertView.Type.Warning);
        assertEquals(R.drawable.icon_warning, shadowOf(binding.icon.getDrawable()).getCreatedFromResId());
        assertEquals(themeColor(R.attr.colorWarning), alertColor(binding));

        alert.setTitle((String) null);
        assertEquals(View.GONE, binding.title.getVisibility());
        assertEquals(View.GONE, binding.titleSpace.getVisibility());

        // The XML type index: 0 Error, 1 Warning, anything else Info.
        assertEquals(AlertView.Type.Error, AlertView.Type.Companion.fromIndex(0));
        assertEquals(AlertView.Type.Warning, AlertView.Type.Companion.fromIndex(1));
        assertEquals(AlertView.Type.Info, AlertView.Type.Companion.fromIndex(-1));
    }
}
