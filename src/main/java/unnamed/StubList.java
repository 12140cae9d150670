package unnamed;

import java.util.List;

/**
 * List that also exposes its backing items, a single value and an internal clear.
 */
public interface StubList extends List {
    List<?> getItems();

    Object getValue();

    void clearInternal();
}
