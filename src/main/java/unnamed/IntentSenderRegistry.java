/*
 * Contract for a component that exposes a SingleCreate and launches with an AppUpdateInfo through
 * an ActivityResultLauncher of IntentSenderRequest.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import androidx.activity.result.IntentSenderRequest;

import io.reactivex.internal.operators.single.SingleCreate;

public interface IntentSenderRegistry {
    SingleCreate getContract();

    void launch(AppUpdateInfo notificationActionIntents, ActivityResultLauncher<IntentSenderRequest> activityLauncherBase);
}
