/*
 * Contract for a download service: start a download from a request, follow its progress by URI,
 * and find the cache directory.
 */
package unnamed;

import android.net.Uri;

import com.zenbetor.vicare.service.download.DownloadRequest;

import java.io.File;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface DownloadClient {
    File getCacheDirectory();

    Observable<Integer> observeProgress(Uri uri);

    Single<Uri> startDownload(DownloadRequest downloadRequest);
}
