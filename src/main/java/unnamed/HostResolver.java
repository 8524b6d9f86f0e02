package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;

/**
 * Host name of a backend per environment. EverestApiModule's providers keep one and build
 * "https://" + host + "/" from it on every URL request.
 */
public abstract class HostResolver {
  public abstract String getPlatformValue(Environment environment) throws UnsupportedCaseException;
}
