/*
 * Value key that combines a ClientApi, its options and a string tag, for use in hash-based maps
 * and sets. The hash is computed once in the constructor from all three fields, and equals
 * compares the same three fields with null-tolerant equality, so keys that are equal always share
 * a hash.
 */
package unnamed;

import java.util.Arrays;

public final class ApiKey<O extends ClientApi.ApiOptions> {
    public final ClientApi api;
    public final int hash;
    public final ClientApi.ApiOptions option;
    public final String tag;

    public ApiKey(ClientApi api, ClientApi.ApiOptions options, String str) {
        this.api = api;
        this.option = options;
        this.tag = str;
        this.hash = Arrays.hashCode(new Object[]{api, options, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return ObjectsUtil.equal(this.api, apiKey.api) && ObjectsUtil.equal(this.option, apiKey.option) && ObjectsUtil.equal(this.tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
