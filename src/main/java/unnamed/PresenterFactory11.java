/*
 * Builds a Presenter from PresenterArguments, for either a plain Context or an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface PresenterFactory11 {

    Presenter createForContext(Context context, PresenterArguments arguments);

    Presenter createForActivity(Activity activity, PresenterArguments arguments);
}
