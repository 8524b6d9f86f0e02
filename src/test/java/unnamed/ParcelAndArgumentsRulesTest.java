/*
 * Three groups of checks that all go through Android's own transport. The password dialog is
 * opened twice on one host, once to connect and once to cancel, and a fragment result listener
 * collects what each hands back, so the list's order proves which result came from which dialog.
 * The software update note is written to a Parcel and rebuilt through its CREATOR, then compared
 * field by field, including the nested rollout content. The navigation arguments are passed
 * through a parcel too, by the parcelled helper, before the destination's Args read them, so a
 * value that only survives inside the same Bundle object would not pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Wi-Fi setup of the gateway (EnterPasswordDialogFragment of the wifi_* graphs): the password dialog shows
 * the network name it was given under "ssid" and hands the typed password, or its cancel, to its opener as a
 * fragment result under its tag, the entry named "EnterPasswordDialogFragment_Result" (BaseDialogFragment), which is
 * where the Wi-Fi setup screen reads it.
 * Gateway software updates (SmartNoteUpdateData handed to the update screens): the update note survives a
 * parcel with its rollout content (the rollout, device, postpone end, type and texts), nested in the note.
 * The Wi-Fi error list opening an error's details and the gateway step's invalid-firmware "read more" web page:
 * each action's arguments are read by its destination's Args under the keys those Args read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ParcelAndArgumentsRulesTest {

    @Test
    public void thePasswordDialogHandsThePasswordOrItsCancelToItsOpenerUnderItsResultEntry() {
        // The same host activity the Wi-Fi dialog tests use, taken to resumed so dialogs can be
        // shown on its fragment manager.
        WifiDialogAndSummaryRulesTest.Host host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
        List<Object> results = new ArrayList<>();
        // The request key equals the tag the dialogs are shown with below, and the host as
        // lifecycle owner delivers results only while it is at least started, which setup()
        // ensures.
        host.getSupportFragmentManager().setFragmentResultListener("EnterPasswordDialogFragment", host,
                (requestKey, result) -> results.add(result.getSerializable("EnterPasswordDialogFragment_Result")));

        // First dialog: its headline must repeat the name passed under "ssid", then the typed
        // password is submitted with the connect button.
        EnterPasswordDialogFragment connect = open(host, "Home WLAN");
        assertEquals("Home WLAN", ((TextView) connect.requireView().findViewById(R.id.textHeadline)).getText().toString());
        ((TextView) connect.requireView().findViewById(R.id.editPassword)).setText("secret-123");
        connect.requireView().findViewById(R.id.buttonConnect).performClick();
        // Idling lets the click's result reach the listener before the second dialog opens.
        shadowOf(Looper.getMainLooper()).idle();

        // A second dialog under the same tag, this time closed with cancel.
        EnterPasswordDialogFragment cancel = open(host, "Home WLAN");
        cancel.requireView().findViewById(R.id.buttonCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Two results in this order: the password first, from the first dialog, and then the
        // cancel singleton from the second.
        assertEquals(Arrays.asList(new EnterPasswordDialogFragment.Result.Password("secret-123"), EnterPasswordDialogFragment.Result.Cancel.INSTANCE),
                results);
    }

    /**
     * Shows a password dialog for the given network name and returns it with its view ready.
     * executePendingTransactions commits the show at once, and the idle runs posted work, so
     * requireView can be called by the caller straight away.
     */
    private static EnterPasswordDialogFragment open(WifiDialogAndSummaryRulesTest.Host host, String ssid) {
        EnterPasswordDialogFragment dialog = new EnterPasswordDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ssid", ssid);
        dialog.setArguments(arguments);
        dialog.show(host.getSupportFragmentManager(), "EnterPasswordDialogFragment");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aSoftwareUpdateNoteSurvivesAParcelWithItsRolloutContent() {
        // Fixed millisecond instants keep the dates equal after the round trip; Date equality
        // compares exactly these milliseconds.
        Date postponeEnd = new Date(1_765_000_000_000L);
        // The subtitle is null on purpose, so the round trip must keep a null field as null.
        SmartNoteRolloutContent rollout = new SmartNoteRolloutContent("inst-7", "rollout-3", "device-rollout", postponeEnd,
                SmartNoteRolloutContent.RolloutType.SECURITY, "Update ready", null, "Fixes a leak", "7633107", "0");
        BackendSmartNote note = new BackendSmartNote("note-1", Collections.singletonList(BackendSmartNote.SmartNoteTargetGroup.Owner),
                Collections.singletonList(BackendSmartNote.SmartNoteEditorGroup.System), "inst-7", BackendSmartNote.SmartNoteStatus.Seen,
                BackendSmartNote.SmartNoteType.XotaSystemUpdateAvailable, rollout, true, new Date(1_764_000_000_000L));
        // The serial and device id are given both to the update data and to the nested rollout
        // content, and both copies are checked after the round trip.
        SmartNoteUpdateData data = new SmartNoteUpdateData(note, "7633107", "0");

        Parcel parcel = Parcel.obtain();
        SmartNoteUpdateData back;
        try {
            // Written with no flags and read back from position 0 through the CREATOR, as the
            // system does when the object crosses a parcel.
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            back = SmartNoteUpdateData.CREATOR.createFromParcel(parcel);
            // Reading must stop exactly where writing ended: a field written but never read would
            // leave the position short of the data size.
            assertEquals("all written data is read back", parcel.dataSize(), parcel.dataPosition());
        } finally {
            // Recycling in finally hands the parcel back to the pool even when an assertion above
            // fails.
            parcel.recycle();
        }

        assertEquals("7633107", back.getGatewaySerial());
        assertEquals("0", back.getDeviceId());
        BackendSmartNote noteBack = back.getSoftwareUpdateSmartNote();
        assertEquals("note-1", noteBack.getId());
        assertEquals(BackendSmartNote.SmartNoteType.XotaSystemUpdateAvailable, noteBack.getType());
        assertEquals(BackendSmartNote.SmartNoteStatus.Seen, noteBack.getStatus());
        assertEquals(note.getCreatedAt(), noteBack.getCreatedAt());
        // assertSame on the class makes sure the content comes back as the rollout type itself,
        // not as some other content type.
        assertSame(SmartNoteRolloutContent.class, noteBack.getContent().getClass());
        SmartNoteRolloutContent rolloutBack = (SmartNoteRolloutContent) noteBack.getContent();
        assertEquals("inst-7", rolloutBack.installationId);
        assertEquals("rollout-3", rolloutBack.rolloutId);
        assertEquals("device-rollout", rolloutBack.rolloutDeviceId);
        assertEquals(postponeEnd, rolloutBack.postponeEndDateTime);
        assertEquals(SmartNoteRolloutContent.RolloutType.SECURITY, rolloutBack.rolloutType);
        assertEquals("Update ready", rolloutBack.title);
        assertNull(rolloutBack.subtitle);
        assertEquals("Fixes a leak", rolloutBack.description);
        assertEquals("7633107", rolloutBack.getGatewaySerial());
        assertEquals("0", rolloutBack.getDeviceId());
    }

    @Test
    public void anActionsArgumentsAreReadByItsDestinationsArgs() {
        // Both string resources are the same one and the list is empty; only equality after the
        // trip matters here, not what the error shows.
        E3NetworkError error = new E3NetworkError(R.string.common_and, R.string.common_and, 0, Collections.emptyList());
        // The action's arguments go through a parcel before NetworkErrorDetailsArgs reads them
        // under its own key.
        Bundle details = parcelled(new ErrorDetailsDirections(error).getArguments());
        assertEquals(error, NetworkErrorDetailsArgs.fromBundle(details).getType());

        WebViewData page = new WebViewData("Firmware", "https://localhost/firmware", true, null);
        Bundle readMore = parcelled(new ShowWebViewDirections(page).getArguments());
        // The web page data must come back equal after the same parcel round trip, read by
        // WebViewFragmentArgs.
        assertEquals(page, WebViewFragmentArgs.fromBundle(readMore).getWebViewData());
    }

    /** A bundle as the destination gets it: written to a parcel and read back. */
    private static Bundle parcelled(Bundle bundle) {
        // The bundle is read back with this class's loader, so parcelable classes in it can be
        // found when it is unparcelled.
        Parcel parcel = Parcel.obtain();
        try {
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return parcel.readBundle(ParcelAndArgumentsRulesTest.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
