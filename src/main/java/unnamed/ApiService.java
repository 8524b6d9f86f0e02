package unnamed;

/**
 * The service ProviderFactory10 case 19 hands on (its component's getApiService(), declared
 * nowhere); nothing in this tree builds it. ModuleProvider3 kind 4 builds a
 * SeparateAddressPreference instead, since its users take that value as a Toggleable. The rest of
 * its work is not in this tree.
 */
public final class ApiService {
    public final AssistantArgs assistantArgs;

    public ApiService(AssistantArgs assistantArgs) {
        this.assistantArgs = assistantArgs;
    }
}
