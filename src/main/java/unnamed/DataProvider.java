/*
 * Dagger factory that builds a new EnvironmentSessionFactory from the shared dependency holder on
 * every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class DataProvider implements Factory {

  public final ModuleDependencies holder;

  public DataProvider(ModuleDependencies holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new EnvironmentSessionFactory(this.holder);
  }
}
