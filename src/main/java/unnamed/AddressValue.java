/*
 * Holds one int address, where the value -1 marks that no address is set.
 */
package unnamed;

public final class AddressValue implements AddressInfo {
    public int address;

    public AddressValue(int address) {
        this.address = address;
    }

    /**
     * Only exactly -1 counts as absent, so -2 still reports true.
     */
    @Override // unnamed.AddressInfo
    public boolean hasAddress() {
        return this.address != -1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ address: ");
        return GeneralUtils2.appendIntAndString(this.address, " }", sb);
    }
}
