package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

/**
 * Runs registered handlers against a stream in key order.
 */
public final class CommandDispatcher {
    /**
     * Handlers whose result decides whether the stream keeps the state they left behind.
     */
    public final TreeMap handlers = new TreeMap<>();
    /**
     * Handlers run after the first group; their results are converted but not used.
     */
    public final TreeMap afterHandlers = new TreeMap<>();

    /**
     * Runs every handler with the given context and stream.
     * <p>
     * After each handler of the first group, the stream's previous state is put back when the result
     * converts to 2 or is not a {@link ScriptResult}.
     *
     * @param context context for the handlers.
     * @param stream  stream passed to every handler.
     */
    public void dispatch(ComparisonContext context, LittleEndianStream stream) {
        StreamArgument streamArgument = new StreamArgument(stream);
        // TreeMap keys iterate in ascending order, so handlers run lowest key first.
        for (Integer handler : (Set<Integer>) handlers.keySet()) {
            // The snapshot is taken before each handler, so a rejected result rolls the stream
            // back to what it held just before that handler, not before the whole dispatch.
            StreamSnapshot state = ((StreamSnapshot) stream.state).clone();
            BoundFunction function = (BoundFunction) handlers.get(handler);
            ScriptValue result = function.invoke(context, Collections.singletonList(streamArgument));

            // A result that is not a ScriptResult maps to -1. It is then treated the same as a
            // converted 2.
            int results = result instanceof ScriptResult ?
                    ScoreConverter.convert(((ScriptResult) result).value) : -1;
            if (results == 2 || results == -1) {
                stream.state = state;
            }
        }

        // These handlers never restore the stream. Whatever state they leave stays.
        for (Integer handler : (Set<Integer>) afterHandlers.keySet()) {
            BoundFunction function = (BoundFunction) afterHandlers.get(handler);
            ScriptValue result = function.invoke(context, Collections.singletonList(streamArgument));

            if (result instanceof ScriptResult) {
                ScoreConverter.convert(((ScriptResult) result).value);
            }
        }
    }
}
