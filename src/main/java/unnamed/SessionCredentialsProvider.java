/*
 * Reads the head entry of a shared queue without removing it, and splits it into a two-part
 * SessionCredentials.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class SessionCredentialsProvider {
    public static WeakReference<SessionCredentialsProvider> instance;
    public TopicOperationQueue storage;

    /**
     * Synchronized on this provider, while the queue's pendingTopics lock is held only for the
     * peek.
     */
    public final synchronized SessionCredentials getCredentials() {
        TopicOperationQueue topicOperationQueue = this.storage;
        String next;
        synchronized (topicOperationQueue.pendingTopics) {
            next = topicOperationQueue.pendingTopics.peek();
        }
        SessionCredentials credentials = null;
        if (!TextUtils.isEmpty(next)) {
            // entries are stored as "<first>!<second>"
            String[] parts = next.split("!", -1);
            // Limit -1 keeps trailing empty parts, so "a!" yields (a, "") while "a!b!c" yields
            // null.
            if (parts.length == 2) {
                credentials = new SessionCredentials(parts[0], parts[1]);
            }
        }
        return credentials;
    }
}
