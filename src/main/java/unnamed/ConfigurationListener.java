/*
 * Consumer that, each time a value arrives, tells its host to dispatch a configuration change with
 * a false argument, but only while the host reports itself active.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements Consumer {

    public final StateHolder2 host;

    public ConfigurationListener(StateHolder2 host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {

        // Values passed to accept must be Configuration objects; anything else fails this cast
        // with ClassCastException.
        Configuration configuration = (Configuration) obj;

        if (host.isActive()) {
            host.dispatchConfigurationChanged(false);
        }

    }
}
