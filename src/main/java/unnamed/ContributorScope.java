/*
 * Class-only scope over a Java package. Variable, function and property queries all return empty
 * results. Class lookups go through a lazily loaded set of known class names and a memoized lookup
 * keyed by name. findClass is the shared entry point: it rejects empty or special names, checks
 * the name set when one is known, and otherwise defers to the memoized lookup. getClassNames uses
 * the name set when it is present, and otherwise lists the classes the package source reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ContributorScope extends AbstractSessionHandler {
    public final PackageSource resolver;
    public final PackageFragment ownerDescriptor;
    /**
     * A null value after loading means no name list is known; findClass and getClassNames then
     * treat any name as possibly present.
     */
    public final LazyNullable<Set<String>> classNames;
    /**
     * Memoizes ClassLookup results per CacheKey; a lookup may yield null when no class is found.
     */
    public final MemoizedLookup<ContributorScope.CacheKey, ClassSymbol> cache;

    public ContributorScope(ResolverContext resolverContext, PackageSource jPackage, PackageFragment ownerDescriptor) {
        super(null, resolverContext);
        this.resolver = jPackage;
        this.ownerDescriptor = ownerDescriptor;
        // Both lazy values are created from this storage manager, so they compute under its
        // locking.
        LockingStorage storageManager = ((ResolverComponents) resolverContext.components).storage;
        ClassNamesLoader loader = new ClassNamesLoader(resolverContext, this);
        // The loader does not run here, only on the first invoke.
        this.classNames = new LockingStorage.NullableLazy<>(storageManager, loader);
        this.cache = storageManager.createMemoizedNullable(new ClassLookup(this, 0, resolverContext));
    }

    @Override
    public final Collection<VariableSymbol> getVariables(Name name, LookupMode location) {
        // name is only null-checked; this scope never contributes variables.
        name.getClass();
        return EmptyListSingleton.INSTANCE;
    }

    @Override
    public final Collection<DeclarationSymbol> getDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        kindFilter.getClass();
        // When the filter does not accept the combined singleton and class mask, the result is
        // empty without touching allDescriptors.
        if (kindFilter.accepts(DescriptorKindFilter.SINGLETONS_MASK | DescriptorKindFilter.CLASSES_MASK)) {
            Iterable descriptors = this.allDescriptors.invoke();
            ArrayList destination = new ArrayList<>();

            for (Object element : descriptors) {
                DeclarationSymbol it = (DeclarationSymbol) element;
                // Only class symbols whose name passes nameFilter are kept; other descriptor kinds
                // are dropped even when the filter allows them.
                if (it instanceof ClassSymbol) {
                    Name name = ((ClassSymbol) it).getName();
                    name.getClass();
                    if (nameFilter.invoke(name).booleanValue()) {
                        destination.add(element);
                    }
                }
            }
            return destination;
        } else {
            return EmptyListSingleton.INSTANCE;
        }
    }

    @Override
    public final NamedClassifier getClassifier(Name name, LookupMode location) {
        // location is only null-checked, and findClass gets no explicit class reference.
        name.getClass();
        location.getClass();
        return findClass(name, null);
    }

    @Override
    public final Set<Name> getClassNames(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        kindFilter.getClass();
        if (!kindFilter.accepts(DescriptorKindFilter.CLASSES_MASK)) {
            return EmptySetSingleton.INSTANCE;
        } else {
            // A known name set yields an unordered HashSet. Without one, the names keep the order
            // in which the package source returns its classes.
            Set<String> classNames = this.classNames.invoke();
            if (classNames != null) {
                HashSet<Name> names = new HashSet<>();

                // Each string becomes a Name through Name.of, and duplicates collapse in the set.
                for (String it : classNames) {
                    names.add(Name.of(it));
                }
                return names;
            }

            // A null nameFilter is replaced by AcceptAllFilter before it reaches the resolver.
            // This path returns the names of the classes that the package source gives.
            Function1 filter = nameFilter == null ? AcceptAllFilter.INSTANCE : nameFilter;
            LinkedHashSet<Name> names = new LinkedHashSet<>();
            // getClasses receives the filter, so the source can exclude names before they are
            // collected.
            for (JavaClassRef klass : this.resolver.getClasses(filter)) {
                names.add(klass.getName());
            }
            return names;
        }
    }

    @Override
    public final Set<Name> getFunctionNames(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        kindFilter.getClass();
        return EmptySetSingleton.INSTANCE;
    }

    @Override
    public final MemberIndex getMemberIndex() {
        return MemberIndex.Empty.INSTANCE;
    }

    @Override
    public final void addExtraFunctions(LinkedHashSet result, Name name) {
    }

    @Override
    public final Set getPropertyNames(DescriptorKindFilter kindFilter) {
        kindFilter.getClass();
        return EmptySetSingleton.INSTANCE;
    }

    @Override
    public final DeclarationSymbol getOwner() {
        return this.ownerDescriptor;
    }

    /**
     * Empty or special names return null without loading the name set. Example: with known names
     * {"Foo"}, findClass("Bar", null) returns null and never queries the cache, while
     * findClass("Bar", ref) with a non-null ref still queries it.
     */
    public final ClassSymbol findClass(Name name, JavaClassRef location) {
        Name placeholder = ReservedNames.PLACEHOLDER;
        name.getClass();
        String asString = name.asString();
        asString.getClass();
        if (asString.length() > 0 && !name.isSpecial) {
            Set<String> knownNames = this.classNames.invoke();
            // Without a known name set or with an explicit class, fall through to the cached lookup
            if (location != null || knownNames == null || knownNames.contains(name.asString())) {
                // Only the name goes into equality, so lookups with different locations but the
                // same name share a memoized result.
                ContributorScope.CacheKey key = new ContributorScope.CacheKey(name, location);
                return this.cache.invoke(key);
            }
        }
        return null;
    }

    public final JvmVersion getJvmVersion() {
        // Reads the configured JVM version through the components' deserializer, starting from the
        // context held by the superclass.
        return ((ResolverComponents) context.components).deserializer.getComponents().configuration.getVersion();
    }

    /**
     * Cache key whose equals compares only name and whose hashCode hashes only name; location is
     * carried along for the lookup but plays no part in identity.
     */
    public static final class CacheKey {
        public final Name name;
        public final JavaClassRef location;

        public CacheKey(Name name, JavaClassRef location) {
            name.getClass();
            this.name = name;
            this.location = location;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof ContributorScope.CacheKey) {
                Name otherName = ((ContributorScope.CacheKey) obj).name;
                if (KotlinUtils.areEqual(this.name, otherName)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * Three-way lookup outcome: Found carries a descriptor, and NotFound and Empty are shared
     * singletons.
     */
    public abstract static class Result {

        public static final class Found extends Result {
            public final ClassSymbol descriptor;

            public Found(ClassSymbol descriptor) {
                this.descriptor = descriptor;
            }
        }

        public static final class NotFound extends Result {
            public static final NotFound INSTANCE = new NotFound();
        }

        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();
        }
    }
}
