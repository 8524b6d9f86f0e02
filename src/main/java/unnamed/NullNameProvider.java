package unnamed;

import com.auth0.android.jwt.Claim;

import java.util.Date;
import java.util.List;

/** A JWT {@link Claim} that is missing: every reading returns {@code null} instead of a value. */
public class NullNameProvider implements Claim {

  @Override
  public String asString() {
    // Always null, so every caller must cope with a missing name.
    return null;
  }

  @Override
  public Boolean asBoolean() {
    return null;
  }

  @Override
  public Integer asInt() {
    return null;
  }

  @Override
  public Long asLong() {
    return null;
  }

  @Override
  public Double asDouble() {
    return null;
  }

  @Override
  public Date asDate() {
    return null;
  }

  @Override
  public <T> T[] asArray(Class<T> tClazz) {
    return null;
  }

  @Override
  public <T> List<T> asList(Class<T> tClazz) {
    return null;
  }

  @Override
  public <T> T asObject(Class<T> tClazz) {
    return null;
  }
}
