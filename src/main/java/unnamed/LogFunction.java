/*
 * Script function named log. It evaluates its arguments through the context's evaluator and
 * forwards a level, a message and up to three extra strings to the logger's sink. The console and
 * remote flags are fixed at construction. It always returns UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends AbstractJsObject {
    public final boolean logToConsole;
    public final boolean logToRemote;
    public final EventLoggerFunction logger;

    public LogFunction(EventLoggerFunction logger, boolean logToConsole, boolean logToRemote) {
        super("log");
        this.logger = logger;
        this.logToConsole = logToConsole;
        this.logToRemote = logToRemote;
    }

    @Override
    public final ScriptValue call(ComparisonContext comparisonContext, List list) {
        // At least one argument is required before any of them is evaluated.
        ScoreConverter.checkMinArgs(1, list, "log");
        int n = 0;
        // With exactly one argument, that argument is the message, logged at level 3 with no extra
        // strings.
        if (list.size() == 1) {
            String string = ((TempFileStreamer)comparisonContext.evaluator).evaluate(comparisonContext, (ScriptValue)list.get(0)).getString();
            ((LogSink) this.logger.sink).log(3, string, Collections.EMPTY_LIST, this.logToConsole, this.logToRemote);
            return ScriptValue.UNDEFINED;
        }
        // With two or more arguments, the first is a number mapped to a sink level: 6 to 2, 5 to
        // 5, 3 to 1, 2 to 4, and any other value to 3; e.g. 4 logs at level 3.
        switch (ScoreConverter.toInt(((TempFileStreamer)comparisonContext.evaluator).evaluate(comparisonContext, (ScriptValue)list.get(0)).getNumber())) {
            case 6: {
                n = 2;
                break;
            }
            case 5: {
                n = 5;
                break;
            }
            case 3: {
                n = 1;
                break;
            }
            case 2: {
                n = 4;
                break;
            }
            default: {
                n = 3;
                break;
            }
        }
        String message = ((TempFileStreamer)comparisonContext.evaluator).evaluate(comparisonContext, (ScriptValue)list.get(1)).getString();
        List object = Collections.EMPTY_LIST;
        // Exactly two arguments log the message with the empty list.
        if (list.size() == 2) {
            ((LogSink) this.logger.sink).log(n, message, object, this.logToConsole, this.logToRemote);
            return ScriptValue.UNDEFINED;
        }
        object = new ArrayList();
        int n2 = 2;
        // Only indices 2 to 4 become extra strings, and later arguments are never evaluated; e.g.
        // seven arguments give three extras.
        while (n2 < Math.min(list.size(), 5)) {
            object.add(((TempFileStreamer)comparisonContext.evaluator).evaluate(comparisonContext, (ScriptValue)list.get(n2)).getString());
            ++n2;
        }
        ((LogSink) this.logger.sink).log(n, message, object, this.logToConsole, this.logToRemote);
        return ScriptValue.UNDEFINED;
    }
}
