/*
 * Holds three hash maps, forward, reverse and lookup, exactly as passed to the constructor. The
 * class only stores them and adds no behaviour.
 */
package unnamed;

import java.util.HashMap;

public final class ConverterMaps<A, C> extends ConverterSupport.Base<A> {
    public final HashMap forwardMap;
    public final HashMap reverseMap;
    public final HashMap lookupMap;

    public ConverterMaps(HashMap forward, HashMap reverse, HashMap lookup) {
        this.forwardMap = forward;
        this.reverseMap = reverse;
        this.lookupMap = lookup;
    }
}
