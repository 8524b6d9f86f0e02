package unnamed

/**
 * The name under which the QR-code error, monthly PDF reports and DHW details screens build their
 * click actions: FunctionLambdaAdapter, whose kinds 6, 24 and 27 are their cases.
 */
typealias ViewActionLambda2 = FunctionLambdaAdapter
