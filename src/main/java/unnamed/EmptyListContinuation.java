/*
 * Declares no members, so it adds only the Callback2 type for a List<Object> payload.
 */
package unnamed;

import java.util.List;

public final class EmptyListContinuation implements Callback2<List<Object>> {
}
