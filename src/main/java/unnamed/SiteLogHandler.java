/*
 * Publishes each log record under a tag chosen in order of preference: the record's LogTag
 * metadata, then the inherited storage value, then the caller's class name with any nested-class
 * suffix cut off. The name is normalized and passed to LoggingSupport.publish with Level.ALL and
 * the default ignored callers and sink, and isLoggable accepts every level.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class SiteLogHandler extends TaggedEncoder {

    public final Level level = Level.ALL;

    public final Set ignoredCallers;

    public final LogFormatter sink;

    public SiteLogHandler(String callerApiTag) {
        super(callerApiTag);
        Set set = LoggingSupport.defaultIgnoredCallers;
        this.ignoredCallers = set;
        this.sink = LoggingSupport.defaultSink;
    }

    @Override // unnamed.TaggedEncoder
    public final boolean isLoggable(Level level) {
        return true;
    }

    @Override // unnamed.TaggedEncoder
    public final void log(BaseLogHandler logData) {
        String str = (String) logData.getMetadata().findValue(LogTag.logTagField);
        if (str == null) {
            str = (String) this.storage;
        }
        if (str == null) {
            SourceInfo sourceInfo = logData.sourceInfo;
            if (sourceInfo == null) {
                CrashlyticsBuildIdParser.checkFailed("cannot request log site information prior to postProcess()");
                return;
            }
            str = sourceInfo.getClassName();
            // cut off a nested class suffix ('$') after the last package separator
            int dollarIndex = str.indexOf(36, str.lastIndexOf(46));
            if (dollarIndex >= 0) {
                str = str.substring(0, dollarIndex);
            }
        }
        LoggingSupport.publish(logData, ClassNameNormalizer.normalize(str), this.level, this.ignoredCallers, this.sink);
    }
}
