package unnamed;

@kotlin.Deprecated(
   message = "This contract is for backwards compatibility only. In new code prefer the ComposeContract"
)
public interface LegacyScreenContract extends AppServices, ServiceLocator4 {

}
