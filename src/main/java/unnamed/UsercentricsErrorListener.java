/*
 * Callback interface for Usercentrics SDK errors, with four entry points: a generic exception with
 * a message, a failure with a throwable, an SDK UsercentricsException, and a UsercentricsError
 * value.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.errors.UsercentricsException;

public interface UsercentricsErrorListener {
    void onException(Exception exception, String message);
    void onFailure(String message, Throwable throwable);
    void onUsercentricsException(String message, UsercentricsException usercentricsException);

    void onError(UsercentricsError usercentricsError);
}
