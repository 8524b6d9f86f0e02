/*
 * Immutable recommendation value that pairs a type and content with a priority flag, with value
 * equality over all three fields. withoutPriority builds a copy with the flag cleared.
 */
package unnamed;

import com.zenbetor.viconnect.logic.recommendations.RecommendationType;

public final class Recommendation {
    public final boolean priorityTag;
    public final RecommendationContent content;
    public final RecommendationType type;

    /**
     * type is null-checked here; content is not, but equals and hashCode dereference it.
     */
    public Recommendation(boolean priorityTag, RecommendationType type, RecommendationContent content) {
        type.getClass();
        this.priorityTag = priorityTag;
        this.type = type;
        this.content = content;
    }

    /**
     * Returns a new instance even when the flag is already false and leaves the argument
     * unchanged.
     */
    public static Recommendation withoutPriority(Recommendation that) {
        boolean priority = false;
        RecommendationType type = that.type;
        RecommendationContent content = that.content;
        type.getClass();
        return new Recommendation(priority, type, content);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recommendation)) {
            return false;
        }
        Recommendation that = (Recommendation) o;
        if (priorityTag != that.priorityTag) return false;
        // Types are compared by reference.
        if (type != that.type) return false;
        return content.equals(that.content);
    }

    @Override
    public final int hashCode() {
        // With priorityTag true, type hash t and content hash c, the result is (1231*31 + t)*31 +
        // c.
        int result = Boolean.hashCode(priorityTag) * 31;
        result = (result + type.hashCode()) * 31;
        return result + content.hashCode();
    }

    @Override
    public final String toString() {
        boolean priority = priorityTag;
        RecommendationType type = this.type;
        RecommendationContent content = this.content;
        return "Recommendation(priorityTag=" + priority + ", type=" + type + ", content=" + content + ")";
    }
}
