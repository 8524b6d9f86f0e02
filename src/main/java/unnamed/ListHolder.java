/*
 * A task that carries a mutable list of EEBUS devices and returns itself as its value.
 */
package unnamed;

import java.util.List;

public final class ListHolder extends InstallationFeatureTask<Object> {
    public List<EebusDevice> entries;

    public ListHolder(InstallationFeatureTask logicBlock) {
        super(logicBlock);
    }

    @Override
    public final Object getValue4() {
        return this;
    }
}
