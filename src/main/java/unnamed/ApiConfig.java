package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;

/**
 * Host of the identity provider per environment. AppAuthManager's users fetch the issuer's
 * discovery document from "https://" + host + "/", and EverestApiModule.IamOauthProvider calls
 * the identity API under "idp/v2/" on the same host. The tree names no identity host of its own:
 * the identity API is laid out under the API host like every other service path (status/v1/,
 * legal/v3/ ...), so the hosts are EnvironmentHostProvider's, read through one instance.
 */
public final class ApiConfig extends HostResolver {
  public final EnvironmentHostProvider apiHosts = new EnvironmentHostProvider();

  public ApiConfig() {
  }

  @Override
  public final String getPlatformValue(Environment environment) throws UnsupportedCaseException {
    return this.apiHosts.getPlatformValue(environment);
  }
}
