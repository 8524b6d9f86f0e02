package unnamed

/**
 * The ventilation silent-mode smart note source: Settings2 kind 13 pushes into its observer the
 * installation's gateways, each mapped to its silent-mode note (DataMapper kind 3). Built by Settings2
 * kind 13; the rest of its work is not in this tree.
 */
class GatewayStateRelay : AbstractRxSmartNoteAdapter()
