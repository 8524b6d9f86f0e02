package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;

/**
 * Host of the identity provider per environment (EverestApiModule.IamOauthProvider reads it through
 * getPlatformValue). The identity endpoints sit on the same hosts as EnvironmentHostProvider's.
 */
public final class ApiConfig extends BinaryCodec {
  public ApiConfig() {
    super(3);
  }

  @Override
  public final String getPlatformValue(Environment environment) throws UnsupportedCaseException {
    return new EnvironmentHostProvider().getPlatformValue(environment);
  }
}
