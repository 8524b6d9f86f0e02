/*
 * Provider whose get returns the shared immutable set from Collections.emptySet.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetProvider implements com.google.firebase.inject.Provider {
 @Override
 public final Object get() {
     return Collections.emptySet();
 }
}
