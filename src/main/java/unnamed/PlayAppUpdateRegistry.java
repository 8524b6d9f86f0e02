package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import io.reactivex.internal.operators.single.SingleCreate;

/**
 * The in-app update of Google Play behind AppUpdateManagerImpl: getContract() asks Play whether an
 * update is available, launch() starts Play's update flow for it. The flow is the immediate one, as
 * the app's own update options (FlexibleUpdateOptions: type 1, no asset pack deletion) say. Without
 * the Play Store on the device, Play fails the check and the Single fails with it.
 */
public final class PlayAppUpdateRegistry implements IntentSenderRegistry {
    public final AppUpdateManager appUpdateManager;

    public PlayAppUpdateRegistry(Context context) {
        this.appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    @Override
    public final SingleCreate getContract() {
        return new SingleCreate<AppUpdateAvailabilityData>(emitter -> appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> emitter.onSuccess(new AppUpdateAvailabilityData(
                        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE, info)))
                .addOnFailureListener(emitter::onError));
    }

    @Override
    public final void launch(AppUpdateInfo appUpdateInfo, ActivityResultLauncher<IntentSenderRequest> launcher) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
    }
}
