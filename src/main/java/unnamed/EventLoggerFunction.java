/*
 * Script-callable object with two modes chosen by its constructor. Built with a LittleEndianStream
 * it is named internal.eventLogger, and each call evaluates three script arguments into a name, a
 * number and an attribute map, then appends a LogEntry to that stream's tertiary list. Built with
 * a ParseEventListener it is named internal.logger, and it only publishes log functions as
 * properties; its own call does nothing. Every call returns PinnedItem.UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventLoggerFunction extends AbstractJsObject {

    public final int kind;

    public final Object target;

    public EventLoggerFunction(LittleEndianStream writer) {
        super("internal.eventLogger");
        this.kind = 0;
        this.target = writer;
    }

    /**
     * Installs three LogFunction objects with flag pairs (false, true), (true, true) and (false,
     * false). The last two hang as log under the silent and unmonitored objects, which are read
     * back from properties and so must be put first.
     */
    public EventLoggerFunction(ParseEventListener parseEventListener) {
        super("internal.logger");
        this.kind = 1;
        this.target = parseEventListener;
        this.properties.put("log", new LogFunction(this, false, true));
        this.properties.put("silent", new SilentFunction("silent"));
        ((AbstractJsObject) this.properties.get("silent")).setVariable("log", new LogFunction(this, true, true));
        this.properties.put("unmonitored", new UnmonitoredFunction("unmonitored"));
        ((AbstractJsObject) this.properties.get("unmonitored")).setVariable("log", new LogFunction(this, false, false));
    }

    @Override
    public final PinnedItem call(ComparisonContext ComparisonContext, List list) {
        switch (this.kind) {
            case 0:
                // Checks the argument list against the count 3 under this function's name before
                // any argument is evaluated.
                ScoreConverter.validateArgs(3, list, this.name);
                String string = ((TempFileStreamer) ComparisonContext.evaluator).evaluate(ComparisonContext, (PinnedItem) list.get(0)).getString();
                // The second argument is converted by ScoreConverter.toNumber and narrowed with a
                // long cast.
                long registered = (long) ScoreConverter.toNumber(((TempFileStreamer) ComparisonContext.evaluator).evaluate(ComparisonContext, (PinnedItem) list.get(1)).getNumber());
                TempFileStreamer tempFileStreamer = (TempFileStreamer) ComparisonContext.evaluator;
                PinnedItem pinnedItem3 = tempFileStreamer.evaluate(ComparisonContext, (PinnedItem) list.get(2));
                Map attributes;
                // A third argument that is not a ScriptObject yields an empty map, so the entry is
                // stored with no attributes.
                if (pinnedItem3 instanceof ScriptObject) {
                    attributes = ScoreConverter.toMap((ScriptObject) pinnedItem3);
                } else {
                    attributes = new HashMap<>();
                }
                LittleEndianStream RootInfo = (LittleEndianStream) this.target;
                // getClass() throws NullPointerException when target is null, stopping the call
                // before any entry is built.
                RootInfo.getClass();
                HashMap resolvedAttributes = new HashMap<>();
                // Each key is resolved from three inputs: the key, the value already in primary's
                // parameters (or null when that key is absent), and the newly supplied value.
                for (String str : (Set<String>) attributes.keySet()) {
                    resolvedAttributes.put(str, LogEntry.resolveValue(str, ((LogEntry) RootInfo.primary).parameters.containsKey(str) ? ((LogEntry) RootInfo.primary).parameters.get(str) : null, attributes.get(str)));
                }
                ((ArrayList) RootInfo.tertiary).add(new LogEntry(string, registered, resolvedAttributes));
                break;
            // Kind 1 has no call behaviour and falls through to the UNDEFINED result.
            default:
                break;
        }
        return PinnedItem.UNDEFINED;
    }
}
