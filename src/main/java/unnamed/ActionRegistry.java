/*
 * Contract for adding and removing a pair of Kotlin callbacks under a string key, and for reading
 * a PredefinedUICookieInformationLabels snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ActionRegistry {
     void subscribe(String str, Function0 function0, Function1 function1);

     PredefinedUICookieInformationLabels getSnapshot();

     void unsubscribe(String str, Function0 function0, Function1 function1);
}
