package unnamed

/**
 * One outdoor unit component of a heat pump circuit, known by its material number. Built by nobody
 * in this tree; LambdaDispatcher4 case 9 reads a list of them to name the heat pump diagnosis rows
 * after the materials with the same number. The rest of its work is not in this tree.
 */
class OutdoorUnitComponent(val materialNumber: String?)
