package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One hit of the translation search: the translated text.
 */
public class TranslationEntry {

    public final String translation;

    @JsonCreator
    public TranslationEntry(@JsonProperty("translation") String translation) {
        this.translation = translation;
    }
}
