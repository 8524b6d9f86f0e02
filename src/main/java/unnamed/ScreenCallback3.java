/*
 * One Function2 whose classId selects one of seven separate callbacks on target. Cases 1, 2 and 5
 * handle fragment results that take a request key and a Bundle, while 3 and any value above 5 wrap
 * composables that take a Composer. Case 0 handles a result together with a Throwable, and 4
 * fetches legal documents for a Session and a string. target must have the type that the chosen
 * case casts it to, or invoke fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelectionScreenKt;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;

import java.io.Serializable;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class ScreenCallback3 implements Function2 {
    public final int classId;
    public final Object target;

    public ScreenCallback3(int i, int i2, Object obj) {
        this.classId = i2;
        this.target = obj;
    }

    public ScreenCallback3(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                BaseInstallationPresenter baseInstallationPresenter = (BaseInstallationPresenter) obj3;
                Throwable th = (Throwable) obj2;
                // handleEmptyResult is called only when both the result and the error are null;
                // any value or error is ignored here.
                if (obj == null && th == null) {
                    baseInstallationPresenter.handleEmptyResult();
                }
                return Unit.INSTANCE;
            case 1:
                DeviceDateTimeFragment deviceDateTimeFragment = (DeviceDateTimeFragment) obj3;
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int i2 = DeviceDateTimeFragment.REQUEST_NONE;
                // These getClass calls reject a null key or Bundle with a NullPointerException.
                str.getClass();
                bundle.getClass();
                if (bundle.containsKey("TimePickerFragmentResultSelectedTimeKey")) {
                    Object obj4 = bundle.get("TimePickerFragmentResultSelectedTimeKey");
                    // A missing key, or a value that isn't a Time, leaves the presenter untouched.
                    Time time = obj4 instanceof Time ? (Time) obj4 : null;
                    if (time != null) {
                        ((DeviceDateTimeViewContract) deviceDateTimeFragment.getPresenter()).onTimeSelected(time.toLocalTime());
                    }
                }
                return Unit.INSTANCE;
            case 2:
                final GeofencingSettingsOwnerFragment geofencingSettingsOwnerFragment = (GeofencingSettingsOwnerFragment) obj3;
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                int i3 = GeofencingSettingsOwnerFragment.ZERO;
                str2.getClass();
                bundle2.getClass();
                LinearLayout linearLayout = ((GeofencingSettingsOwnerBinding) geofencingSettingsOwnerFragment.getBinding()).contentLayout;
                linearLayout.getClass();
                // The Bundle's contents are not read; any result for this request leads to
                // contentLayout and the geofencing area message being passed to Snackbar.
                Snackbar.m(linearLayout, FragmentUtils.getStringSafely(geofencingSettingsOwnerFragment, R.string.screen_settings_geofencing_popup_area)).j();
                return Unit.INSTANCE;
            case 3:
                HeatPumpDiagnosticScreenKt.HeatPumpDiagnosticContent((Function0) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 4:
                LegalDocumentManagerImpl legalDocumentManagerImpl = (LegalDocumentManagerImpl) obj3;
                Session session = (Session) obj;
                String str3 = (String) obj2;
                session.getClass();
                str3.getClass();
                // Gets the API for the given session through the manager's settings.
                ViconnectApi api = legalDocumentManagerImpl.settings.resolve(session);
                Locale locale = Locale.US;
                locale.getClass();
                // Upper-cased with Locale.US so the request doesn't depend on the device locale;
                // e.g. "de" becomes "DE" everywhere, while a Turkish default locale would turn "i"
                // into a dotted capital.
                String upperCase = str3.toUpperCase(locale);
                upperCase.getClass();
                // Unlike the other cases, this returns the API call's result instead of Unit.
                return api.getLegalDocuments(upperCase);
            case 5:
                RoomDetailsFragment roomDetailsFragment = (RoomDetailsFragment) obj3;
                String str4 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                int i4 = RoomDetailsFragment.$stable;
                str4.getClass();
                bundle3.getClass();
                DurationPresenter durationPresenter = (DurationPresenter) roomDetailsFragment.getPresenter();
                Serializable serializable = bundle3.getSerializable("selected_duration");
                // selected_duration must be present: getClass throws if it is missing, and the
                // cast fails if it isn't a Duration.
                serializable.getClass();
                durationPresenter.onDurationSelected((Duration) serializable);
                return Unit.INSTANCE;
            default:
                // Every classId outside 0 to 5 lands here.
                TariffDynamicProviderSelectionScreenKt.BottomSheetContent((PresenterView7) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
