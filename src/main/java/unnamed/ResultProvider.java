/*
 * Lets an implementer report which Glide DataSource a loaded result came from.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ResultProvider {
    DataSource getDataSource();
}
