package unnamed;

import com.zenbetor.viconnect.logic.user.value.User;

import java.util.function.Function;

/**
 * Kind 0 maps an InstallationGatewayProvider to its network manager; every other kind maps a User to its
 * ViAccount.
 */
public final class ValueExtractor implements Function {
    public final int kind;

    public ValueExtractor(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                return ((InstallationGatewayProvider) obj).getNetworkManager();
            }
            default: {
                return ((User) obj).getViAccount();
            }
        }
    }
}
