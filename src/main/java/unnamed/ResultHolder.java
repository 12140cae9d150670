package unnamed;

import java.io.Serializable;

/**
 * Serializable abstract holder with a default value, a current value, a readiness flag and
 * resolution through a ValueMapper.
 */
public abstract class ResultHolder<T> implements Serializable {
    public abstract T getDefault();

    public abstract T getValue();

    public abstract boolean isReady();

    public abstract Object resolve(ValueMapper valueMapper);
}
