/*
 * Holds an Android Context and shares one class-wide logger tagged with the class name, created
 * once when the class is loaded.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DeleteDialogLocator {
    public final Context context;
    public static final TaggedLogger logger;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("DeleteDialogLocator");
    }

    public DeleteDialogLocator(Context context) {
        this.context = context;
    }
}
