package unnamed;

import com.zenbetor.common.log.Logger;

/**
 * A log call handed to Logger.executor; kind 0 reports a tagged value.
 */
final class TaggedLogRunnable implements Runnable {
    private final int kind;
    private final String tag;
    private final String message;

    TaggedLogRunnable(int kind, String tag, String message) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            Logger.report(this.tag, this.message);
        }
    }
}
