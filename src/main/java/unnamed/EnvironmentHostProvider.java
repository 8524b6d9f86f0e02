/*
 * Maps each Environment to its platform host value: four server environments get distinct API host
 * names and Demo gets a plain word.
 */
package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;

public final class EnvironmentHostProvider extends HostResolver {
  public EnvironmentHostProvider() {
  }

  @Override
  public final String getPlatformValue(Environment environment) throws UnsupportedCaseException {
    switch (environment) {
      case Production:
        return "api.heating-cloud.example";
      case Staging:
        return "api-staging.heating-cloud.example";
      case Integration:
        return "api-integration.heating-cloud.example";
      case Development:
        return "api-develop.heating-cloud.example";
      case Demo:
        return "demo";
    }
    // Reached only for an environment none of the cases cover; a null environment throws
    // NullPointerException at the switch instead.
    throw new IncompatibleClassChangeError();
  }
}
