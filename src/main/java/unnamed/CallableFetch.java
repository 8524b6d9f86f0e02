/*
 * Wraps one URL fetch as a Callable: each call builds a StringTaskLambda for the stored URL, with
 * 25 as its second argument, and runs it through the captured FeatureRoomModel's runWithRetries
 * with the stored timeout.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFetch implements Callable {
    public final FeatureRoomModel $this_runWithRetries;
    public final String $url;
    public final long $timeoutMillis;

    public CallableFetch(FeatureRoomModel featureRoomModel, String url, long timeoutMillis) {
        this.$this_runWithRetries = featureRoomModel;
        this.$url = url;
        this.$timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        StringTaskLambda task = new StringTaskLambda(this.$url, 25);
        return this.$this_runWithRetries.runWithRetries(this.$timeoutMillis, task);
    }
}
