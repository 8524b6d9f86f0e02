package unnamed;

/**
 * A view contract for toggling a setting's enabled and loading states.
 */
public interface SettingsToggleView extends ComposedContract
{
    void setEnabled(final boolean p0);
    
    void setLoading(final boolean p0);
}
