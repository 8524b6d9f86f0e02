/*
 * Converts an Android Topics API response into the app's TopicsResponse. Both methods copy each
 * plain topic's id, taxonomy version and model version into a TopicEntry, keeping the response
 * order. parseTopics leaves the encrypted list empty, while parseTopicsWithEncrypted also copies
 * each encrypted topic's bytes, key identifier and encapsulated key.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TopicsResponseMapper {
    /**
     * Parses a GetTopicsResponse into a TopicsResponse object without encrypted topics.
     */
    public static TopicsResponse parseTopics(GetTopicsResponse response) {
        List topicsList = new ArrayList();
        for (Topic topic : response.getTopics()) {
            long taxonomyVersion = topic.getTaxonomyVersion();
            long modelVersion = topic.getModelVersion();
            int topicId = topic.getTopicId();
            // The argument order is id, taxonomy version, model version, which differs from the
            // order in which they are read above.
            topicsList.add(new TopicEntry(topicId, taxonomyVersion, modelVersion));
        }
        // The encrypted list is Kotlin's shared EmptyList, which is read-only, so adding to it
        // throws UnsupportedOperationException.
        return new TopicsResponse(topicsList, EmptyList.INSTANCE);
    }

    /**
     * Parses a GetTopicsResponse, including encrypted topics.
     * Extracts both regular topics and encrypted topics with their key identifiers.
     */
    public static TopicsResponse parseTopicsWithEncrypted(GetTopicsResponse response) {
        List topicsList = new ArrayList();
        for (Topic topic : response.getTopics()) {
            long taxonomyVersion = topic.getTaxonomyVersion();
            long modelVersion = topic.getModelVersion();
            int topicId = topic.getTopicId();
            topicsList.add(new TopicEntry(topicId, taxonomyVersion, modelVersion));
        }
        
        // Unlike parseTopics, a response with no encrypted topics yields a new, empty ArrayList
        // here.
        List encryptedList = new ArrayList();
        for (EncryptedTopic encryptedTopic : response.getEncryptedTopics()) {
            byte[] topicBytes = encryptedTopic.getEncryptedTopic();
            String keyId = encryptedTopic.getKeyIdentifier();
            byte[] publicKeyBytes = encryptedTopic.getEncapsulatedKey();
            // The byte arrays are handed over as the platform returned them, in the order topic
            // bytes, key identifier, encapsulated key.
            encryptedList.add(new EncryptedTopic2(topicBytes, keyId, publicKeyBytes));
        }
        return new TopicsResponse(topicsList, encryptedList);
    }
}
