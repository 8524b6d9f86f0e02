/*
 * Provides a helper that trims a list back to a start index and then always throws a
 * NullPointerException.
 */
package unnamed;

import java.util.List;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.measurement.b<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements CloneableMarker {
    /**
     * The message index is size minus start, taken before trimming: size 5 and start 3 give 2. The
     * capacity of 26 covers the fixed text, 17 plus 9 characters.
     */
    public static void checkListElementsNotNull(List list, int start) {
        int size = list.size() - start;
        StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 26);
        sb.append("Element at index ");
        sb.append(size);
        sb.append(" is null.");
        String message = sb.toString();
        for (int index = list.size() - 1; index >= start; index--) {
            list.remove(index);
        }
        throw new NullPointerException(message);
    }
}
