/*
 * Immutable path node wrapping an UnsafePath with a cached parent link. append builds a child that
 * already knows this node as its parent, and getParent otherwise derives the parent from the
 * segments and caches it. Equality compares segments, while the hash uses only the raw path
 * string.
 */
package unnamed;

import java.util.Objects;

public final class NodePath {

    public static final NodePath EMPTY = new NodePath("");
    public final UnsafePath segments;

    /**
     * Being transient, the cached parent stays out of serialized form and is rebuilt on demand by
     * getParent.
     */
    public transient NodePath parent;

    public NodePath(String path) {
        path.getClass();
        this.segments = new UnsafePath(this, path);
    }

    public final NodePath append(Name name) {
        name.getClass();
        return new NodePath(this.segments.child(name), this);
    }

    public final NodePath getParent() {
        NodePath result = parent;
        if (result != null) {
            return result;
        }

        UnsafePath s = segments;
        // Only a non-root path has a parent. The derived node is stored, so later calls return the
        // same instance.
        if (!s.isRoot()) {
            parent = new NodePath(s.parent());
            return parent;
        }

        // The root has no parent: JsonUtils.fail is called, and null is returned only if fail
        // returns normally.
        JsonUtils.fail("root");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodePath)) {
            return false;
        }
        UnsafePath otherSegments = ((NodePath) other).segments;
        if (!KotlinUtils.areEqual(this.segments, otherSegments)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.segments.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.segments.toString();
    }

    public NodePath(UnsafePath segments) {
        this.segments = segments;
    }

    public NodePath(UnsafePath segments, NodePath parent) {
        this.segments = segments;
        this.parent = parent;
    }

    public static final class Factory {

        /**
         * Builds a one-segment path under the empty root's segments from the name's string form.
         */
        public static NodePath fromName(Name name) {
            name.getClass();
            return new NodePath(new UnsafePath(Objects.requireNonNull(name.asString()), NodePath.EMPTY.segments, name));
        }

    }
}
