/*
 * Holds a topics response made of plain topics and encrypted topics, compared without regard to
 * order. equals rejects cheaply on differing list sizes first, then compares the contents of each
 * list as sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {
    public final List<EncryptedTopic2> encryptedTopics;
    public final ArrayList topics;

    public TopicsResponse(ArrayList arrayList, List<EncryptedTopic2> list) {
        // Only the encrypted list is null-checked; getClass() throws NullPointerException when it
        // is null.
        list.getClass();
        this.topics = arrayList;
        this.encryptedTopics = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsResponse)) {
            return false;
        }
        var ownTopics = this.topics;
        int topicCount = ownTopics.size();
        var other = (TopicsResponse) obj;
        var otherTopics = other.topics;
        // Size checks come first so lists of different length are rejected before any set is
        // built.
        if (topicCount != otherTopics.size()) {
            return false;
        }
        int encryptedCount = this.encryptedTopics.size();
        var otherEncryptedTopics = other.encryptedTopics;
        if (encryptedCount != otherEncryptedTopics.size()) {
            return false;
        }
        // Set comparison ignores order and repeats: [a, b] equals [b, a], and [a, a, b] equals [a,
        // b, b] because the sizes match and both sets are {a, b}.
        var ownTopicSet = new HashSet<>(ownTopics);
        var otherSet = new HashSet<>(otherTopics);
        if (!ownTopicSet.equals(otherSet)) {
            return false;
        }
        var ownEncryptedSet = new HashSet<>(this.encryptedTopics);
        otherSet = new HashSet<>(otherEncryptedTopics);
        if (!ownEncryptedSet.equals(otherSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(topics, encryptedTopics);
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics;
    }
}
