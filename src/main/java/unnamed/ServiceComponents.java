/*
 * Declares getters for an ls5 request and a jx5 response.
 */
package unnamed;

public abstract class ServiceComponents {
    public abstract ls5 getRequest();
    public abstract jx5 getResponse();
}
