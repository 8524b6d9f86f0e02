package unnamed

/**
 * One entry of a yes/no configuration table: a single bit on the wire, 0 for No and 1 for Yes,
 * so the order of the constants is their wire value.
 */
enum class TableValue {
    No,
    Yes,
}
