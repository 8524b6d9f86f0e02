package unnamed;

public final class DataProvider implements Provider2 {

  public final ModuleDependencies holder;

  public DataProvider(ModuleDependencies holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new EnvironmentSessionFactory(this.holder.environment);
  }
}
