package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public final class BulletPatterns {
    public static final Pattern bulletPattern;

    static {
        // Reading the writers makes sure Logger is initialized first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Flag 8 is Pattern.MULTILINE, so ^ matches at the start of every line. The pattern
        // matches a dash with any spaces or tabs around it.
        bulletPattern = Pattern.compile("^[ \\t]*-[ \\t]*", 8);
    }
}
