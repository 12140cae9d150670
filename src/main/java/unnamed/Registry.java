/*
 * Declares lookups of descriptors by key and by node path, plus a membership test.
 */
package unnamed;

import java.util.Collection;

public interface Registry {

    Descriptor getLogger(DescriptorKey key);

    Collection<Descriptor> getAll(NodePath path);

    boolean contains(NodePath path, Name name);

}
