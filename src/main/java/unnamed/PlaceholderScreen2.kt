package unnamed

/**
 * A smart note source fed by ProviderFactory42 kind 4: the installation's gateways, each mapped to
 * the item of its primary device's feature (ResultMapper10 kind 7), are pushed into its observer.
 * Built by ProviderFactory42 kind 4; the rest of its work is not in this tree.
 */
class PlaceholderScreen2 : AbstractRxSmartNoteAdapter()
