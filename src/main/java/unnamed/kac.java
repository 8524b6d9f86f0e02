package unnamed;

/**
 * Turns a k9c of Upstream items into an iac of Downstream items.
 */
public interface kac<Upstream, Downstream> {
    iac<Downstream> a(final k9c<Upstream> upstream);
}
