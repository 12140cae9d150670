/*
 * Holds the inputs of one authorization request: an account, a client id, a redirect URI and a set
 * of scopes. The constructor fixes extras to an empty map and policy to rt3.b, wraps the scopes
 * read-only and derives allScopes from them. Builder carries only the four inputs, as mutable
 * fields.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AuthRequest {
    public final Account account;
    public final String clientId;
    public final String redirectUri;
    public final Set scopes;
    public final Map extras;
    public final Set allScopes;
    public Integer requestCode;
    public final rt3 policy;

    public AuthRequest(Account account, Set set, String clientId, String redirectUri) {
        this.account = account;
        // A null scope set becomes the shared empty set, so scopes and allScopes are never null.
        this.scopes = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        this.extras = Collections.EMPTY_MAP;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.policy = rt3.b;
        // allScopes starts as a fresh HashSet seeded from scopes and is frozen with
        // unmodifiableSet once filled.
        HashSet hashSet = new HashSet(this.scopes);
        for (aw4 extra : (Collection<aw4>) this.extras.values()) {
            extra.getClass();
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public static final class Builder {

        public Account account;

        public de scopes;

        public String clientId;

        public String redirectUri;

    }
}
