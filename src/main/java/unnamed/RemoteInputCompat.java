/*
 * Holds an API 28 helper that sets a RemoteInput builder's edit-choices-before-sending option to
 * zero, the automatic setting.
 */
package unnamed;

import android.app.RemoteInput;

public final class RemoteInputCompat {

    public static final class Api28Impl {
        public static void setEditChoicesAuto(RemoteInput.Builder builder) {
            builder.setEditChoicesBeforeSending(0);
        }
    }
}
