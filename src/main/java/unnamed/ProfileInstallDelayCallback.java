/*
 * After a frame is drawn, schedules DeferredTask5 on the main thread after a random delay of 5000
 * to 5999 ms.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayCallback implements Choreographer.FrameCallback {

    public final Context context;

    public ProfileInstallDelayCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long l) {
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        int i = 5000;
        int i2 = 1000;
        // nextInt(1000) yields 0 to 999, added to 5000; Math.max keeps the bound positive, as
        // nextInt throws otherwise.
        int random = new Random().nextInt(Math.max(i2, 1));
        Context context = this.context;

        handler.postDelayed(new DeferredTask5(context, 2), (long) (random + i));
    }
}
