/*
 * Screen contract exposing app-update state and translations as RxJava Singles, plus a loading
 * stream, a title and an enabled flag. It can launch the Play Core update intent through an
 * activity result launcher.
 */
package unnamed;

import androidx.activity.result.IntentSenderRequest;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;
import io.reactivex.Single;

public interface ScreenViewModel {
    Single<AppUpdateAvailabilityData> getState();

    String getTitle();

    Single<ItemTranslation> getTranslations();

    void launchIntentSender(AppUpdateInfo intentSender, androidx.activity.result.ActivityResultLauncher<IntentSenderRequest> launcher);

    void close();

    io.reactivex.Observable<Boolean> loadingState();

    boolean isEnabled();
}
