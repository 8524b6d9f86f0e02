package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * JSON body of a beta tester registration: the user's name, the device, its platform and the
 * user's languages.
 */
public class BetaTesterRegistration {

    @JsonProperty("firstName")
    private final String firstName;

    @JsonProperty("lastName")
    private final String lastName;

    @JsonProperty("deviceId")
    private final String deviceId;

    @JsonProperty("platform")
    private final String platform;

    @JsonProperty("languages")
    private final List<String> languages;

    public BetaTesterRegistration(String firstName, String lastName, String deviceId, String platform, List<String> languages) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.deviceId = deviceId;
        this.platform = platform;
        this.languages = languages;
    }
}
