package unnamed;

public interface SettingsContract extends ComposedContract
{
}
