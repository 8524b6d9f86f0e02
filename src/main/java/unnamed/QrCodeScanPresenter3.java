/*
 * Handles QR scans during the software update flow. A scan is accepted only when it parses,
 * carries a non-empty SSID and password, and its id matches the update manager's serial key. On
 * acceptance, the SSID and password are saved to shared preferences and the summary screen opens.
 * Any other scan records a diagnostic exception and shows the QR error screen. The manual input
 * button opens its own screen, and both that navigation and the error screen need MainActivity as
 * the current activity.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInputFragment2;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror.QrCodeErrorFragment;

public final class QrCodeScanPresenter3 extends CommissioningQrPresenter<QrScanView> implements SaveableSource {
    public final FirmwareUpdateManager2 updateManager;
    public final String screenName;

    public QrCodeScanPresenter3(QrScanView qrScanView, NavigationManager navigationManager, FirmwareUpdateManager2 firmwareUpdateManager) {
        super(qrScanView, navigationManager);
        this.updateManager = firmwareUpdateManager;
        // Fixed screen name that getTitle returns.
        this.screenName = "software_update_vt300e_qr_scanner";
    }

    @Override
    public String getTitle() {
        return this.screenName;
    }

    @Override
    public void onCodeRead(String str) {
        ZigbeeConfig parseQrCode = ZigbeeQrCodeParserKt.parseQrCode(str);
        NavigationManager navigationManager = this.navigationManager;
        FirmwareUpdateManager2 updateManager = this.updateManager;
        // Example: a code with an SSID but an empty password skips all saving and falls through to
        // the error path below.
        if (parseQrCode != null) {
            String ssid = parseQrCode.getSsid();
            if (ssid != null && ssid.length() != 0) {
                String password = parseQrCode.getPassword();
                if (password != null && password.length() != 0) {
                    String id = parseQrCode.getId();
                    String serialKey = updateManager.getSerialKey();
                    PreferencesProvider preferences = updateManager.preferences;
                    // The id comparison goes through equalsNullSafe with true as its third
                    // argument; a mismatch also reaches the error path.
                    if (StringsOpsKt.equalsNullSafe(id, serialKey, true)) {
                        ((QrScanView) this.view).setReticleImage(R.drawable.ic_reticle_scanned);
                        String ssid2 = parseQrCode.getSsid();
                        // The SSID was checked non-empty above, but it is read again here, so a
                        // null read is stored as an empty string; the password below is handled
                        // the same way.
                        String storedSsid = ssid2 == null ? "" : ssid2;
                        ((SharedPrefsConfiguration) preferences.getConfiguration()).putString("ssidKey", storedSsid);
                        String password2 = parseQrCode.getPassword();
                        String storedPassword = password2 != null ? password2 : "";
                        ((SharedPrefsConfiguration) preferences.getConfiguration()).putString("passwordKey", storedPassword);
                        // Navigation happens only after both values are stored.
                        navigationManager.openRemoteControllerSummary();
                        return;
                    }
                }
            }
        }
        // Each part is re-read null-safely because this point is also reached when parsing
        // returned null.
        String id2 = parseQrCode != null ? parseQrCode.getId() : null;
        String serialKey = updateManager.getSerialKey();
        String ssid2 = parseQrCode != null ? parseQrCode.getSsid() : null;
        String password3 = parseQrCode != null ? parseQrCode.getPassword() : null;
        StringBuilder concatToBuilder = MultiFunctionAdapter2.concatToBuilder("Scanned QR code is not valid. Parsed id: ", id2, ", expected id: ", serialKey, ", ssid: ");
        // The password itself is never written to the report.
        String appendThree = CommonHelpers.appendThree(concatToBuilder, ssid2, ", password: ", password3 == null ? null : "***");
        IllegalStateException illegalStateException = new IllegalStateException(appendThree);
        // The exception is recorded with the crash reporter rather than thrown, so the method goes
        // on to navigation.
        CrashReporter.recordException(illegalStateException);
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // The error fragment opens only from MainActivity; any other activity logs a navigation
        // failure instead.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            ((MainActivity) activity).openFragment(QrCodeErrorFragment.Companion.newInstance(), "QrCodeErrorFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public void onManualInputClicked() {
        // The click is tracked before navigation is attempted.
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "manual_input_clicked");
        CurrentActivityProvider activityProvider = this.navigationManager.activityProvider;
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            ((MainActivity) activity).openFragment(ManualInputFragment2.Companion.newInstance(), "ManualInputFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
