package unnamed;

/**
 * Built by ProviderFactory42 kind 9 on the signed-in account's AssistantArgs (CommissioningComponent's
 * deviceStateProvider); UserCommissioningPresenterProvider hands it on as its profile service
 * (UserProfileService, declared nowhere). The rest of its work is not in this tree.
 */
public final class AssistantSource {
    public final AssistantArgs assistantArgs;

    public AssistantSource(AssistantArgs assistantArgs) {
        this.assistantArgs = assistantArgs;
    }
}
