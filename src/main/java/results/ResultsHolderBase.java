/*
 * Only forwards the id and configuration to Module's constructor, which takes them in the opposite
 * order.
 */
package results;

import core.Module;
import core.ValueProvider;

/** The results binding, built from the configuration. */
public final class ResultsHolderBase extends Module {
    public ResultsHolderBase(ValueProvider config, int id) {
        super(id, config);
    }
}
