package unnamed;

public final class DataProvider implements Provider2 {

  public final AppDependencies3 holder;

  public DataProvider(AppDependencies3 holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new EnvironmentSessionFactory(this.holder.environment);
  }
}
