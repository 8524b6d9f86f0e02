/*
 * Asks the remote app update service, through its binder, for update info about one package. The
 * reply is delivered by an UpdateInfoCallback bound to resultSource.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class RequestUpdateInfoTask extends RemoteTask {
    public final AppUpdateService service;
    public final String packageName;
    public final ResultTaskSource resultSource;

    public RequestUpdateInfoTask(AppUpdateService appUpdateService, ResultTaskSource taskSource, String str, ResultTaskSource resultTaskSource) {
        super(taskSource);
        this.service = appUpdateService;
        this.packageName = str;
        this.resultSource = resultTaskSource;
    }

    @Override
    public final void execute() {
        ResultTaskSource resultTaskSource = this.resultSource;
        AppUpdateService appUpdateService = this.service;
        String str = this.packageName;
        try {
            // Sends the caller's package as the calling package and a request bundle built for the
            // target package.
            appUpdateService.connection.binder.requestUpdateInfo(appUpdateService.callerPackage, AppUpdateService.createRequestBundle(appUpdateService, str), new UpdateInfoCallback(appUpdateService, resultTaskSource, str));
        } catch (RemoteException e) {
            PlayCoreLogger logger = AppUpdateService.logger;
            Object[] args = {str};
            logger.getClass();
            // 6 is Log.ERROR, so the message is formatted and logged only when that level is
            // enabled for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "requestUpdateInfo(%s)", args), e);
            }
            // Reports the binder error through the result source, wrapped in a RuntimeException.
            resultTaskSource.fail(new RuntimeException(e));
        }
    }
}
