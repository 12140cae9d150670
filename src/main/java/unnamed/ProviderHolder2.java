/*
 * Exposes a single getter that returns a Provider.
 */
package unnamed;

public interface ProviderHolder2 {
    
    Provider getProvider();
    
}
