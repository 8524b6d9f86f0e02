/*
 * Restores the queue of pending topic operations from SharedPreferences. load builds the queue and
 * fills it while holding the deque's lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {
    public final ScheduledThreadPoolExecutor executor;
    public final ArrayDeque<String> pendingTopics = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;

    public TopicOperationQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.preferences = preferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        synchronized (queue.pendingTopics) {
            queue.pendingTopics.clear();
            String serializedQueue = queue.preferences.getString(queue.queueKey, "");
            // Nothing is loaded unless the stored value contains the separator, so an empty value
            // or a single entry with no comma yields an empty queue.
            if (!TextUtils.isEmpty(serializedQueue) && serializedQueue.contains(queue.separator)) {
                // A limit of -1 keeps trailing empty strings, and the loop below drops them. For
                // example, "a,b," splits into "a", "b" and "", and only "a" and "b" are queued.
                String[] topicOperationsList = serializedQueue.split(queue.separator, -1);
                if (topicOperationsList.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String topicOperation : topicOperationsList) {
                    if (!TextUtils.isEmpty(topicOperation)) {
                        queue.pendingTopics.add(topicOperation);
                    }
                }
            }
        }
        return queue;
    }
}
