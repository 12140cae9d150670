/*
 * Keeps every descriptor of a scope in one cached list, descriptorsCache, and answers lookups by
 * scanning it: functions and properties by exact name, and kind-filtered requests with the whole
 * list. Each read goes through ArrayHelper.runWith with the allDescriptors property reference.
 * Subclasses supply computeDescriptors.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class AbstractDescriptorScope extends BaseMemberScope {
    /**
     * Holds one reference, to allDescriptors; entry 0 is paired with descriptorsCache on every
     * read below.
     */
    public static final DelegatedProperty<Object>[] delegatedProperties = {new PropertyReference(AbstractDescriptorScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};
    public final ScopeOwner owner;
    public final LazyValue descriptorsCache;

    public AbstractDescriptorScope(StorageManager storageManager, ScopeOwner owner) {
        super();
        // Fails with NullPointerException when no storage manager is given.
        storageManager.getClass();
        this.owner = owner;
        // The task is built around this scope and handed to the lazy value, so the cached list
        // belongs to this instance.
        ScopeLambda computeTask = new ScopeLambda(3, this);
        this.descriptorsCache = new StorageManager.LockedLazyValue<>(storageManager, computeTask);
    }

    public abstract List<CallableDescriptor> computeDescriptors();

    @Override
    public final Collection<ProcessorResult> getFunctions(Name name, LookupMode location) {
        // getClass on a null name throws NullPointerException before the cache is read.
        name.getClass();
        DelegatedProperty<Object> property = delegatedProperties[0];
        Object valueOf = ArrayHelper.runWith(this.descriptorsCache, property);
        // An empty cache yields the shared EmptyList.INSTANCE rather than a new list.
        if (((List) valueOf).isEmpty()) {
            return EmptyList.INSTANCE;
        }
        CompactList result = new CompactList();
        for (Object obj : (Iterable) valueOf) {
            // Keeps ProcessorResult entries whose name equals name, in list order; for entries fun
            // a, prop a, fun b, fun a and name a, the two fun a entries come back.
            if ((obj instanceof ProcessorResult) && KotlinUtils.areEqual(((ProcessorResult) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public final Collection<PropertyDescriptor> getProperties(Name name, LookupMode location) {
        name.getClass();
        DelegatedProperty<Object> property = delegatedProperties[0];
        Object valueOf = ArrayHelper.runWith(this.descriptorsCache, property);
        if (((List) valueOf).isEmpty()) {
            return EmptyList.INSTANCE;
        }
        CompactList result = new CompactList();
        for (Object obj : (Iterable) valueOf) {
            if ((obj instanceof PropertyDescriptor) && KotlinUtils.areEqual(((PropertyDescriptor) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public final Collection<DeclarationDescriptor> getFilteredDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        kindFilter.getClass();
        // A filter that rejects the callables mask gets an empty result; otherwise the whole
        // cached list is returned.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.masks.callables)) {
            return EmptyList.INSTANCE;
        }
        DelegatedProperty<Object> property = delegatedProperties[0];
        return (List) ArrayHelper.runWith(this.descriptorsCache, property);
    }
}
