/*
 * Declares four index conversions between local, column, row and zero-based positions.
 */
package unnamed;

public interface CoordinateMapper {

    int toColumnIndex(int localIndex);

    int toRowIndex(int columnIndex);

    int toZeroBased(int zeroIndexBasedIndex);

    int toLocalIndex(int localIndex);
}
