/*
 * Value pair of an API key and a feature. Both fields are final, and equals, hashCode and toString
 * all use the same two fields, so pairs can serve as map or set keys.
 */
package unnamed;

import java.util.Arrays;

/**
 * Simple type class binding an API key and a feature.
 */
public final class KeyFeaturePair {
    public final ApiKey key;
    public final Feature feature;

    public KeyFeaturePair(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof KeyFeaturePair) {
            KeyFeaturePair other = (KeyFeaturePair) o;
            // Both fields must match for two pairs to be equal. Any other type is never equal.
            return (ObjectsUtil.equal(key, other.key) && ObjectsUtil.equal(feature, other.feature));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes key then feature, the same fields equals compares, so equal pairs hash alike.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        ObjectsUtil.ToStringHelper helper = new ObjectsUtil.ToStringHelper(this);
        helper.add(key, "key");
        helper.add(feature, "feature");
        return helper.toString();
    }
}
