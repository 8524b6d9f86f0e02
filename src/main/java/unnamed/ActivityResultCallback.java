/*
 * Receives an activity result, casts it to ActivityResult, which throws ClassCastException for any
 * other type, and then drops it.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    @Override
    public final void onActivityResult(Object obj) {
        ((ActivityResult) obj).getClass();
    }
}
