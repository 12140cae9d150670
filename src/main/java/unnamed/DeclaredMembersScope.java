/*
 * A member scope whose function list and property list each sit behind a lazy value built from the
 * scope context. Name lookups scan the matching list and keep entries whose name equals the
 * requested one. getContributedDescriptors returns both lists combined, and classifier lookup
 * returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeclaredMembersScope extends ScopeBase {
   /**
    * The order of this array is relied on: reads of functionsCache pass element 0 and reads of
    * propertiesCache pass element 1.
    */
   public static final PropertyAccessorBase<Object>[] delegatedProperties = new PropertyAccessorBase[]{new PropertyReference(DeclaredMembersScope.class, "functions", "getFunctions()Ljava/util/List;", 0), new PropertyReference(DeclaredMembersScope.class, "properties", "getProperties()Ljava/util/List;", 0)};
   public final LazyValue functionsCache;
   public final boolean fromSource;
   public final OwnerClass owner;
   public final LazyValue propertiesCache;


   public DeclaredMembersScope(ScopeContext context, OwnerClass owner, boolean fromSource) {
      super();
      context.getClass();
      this.owner = owner;
      this.fromSource = fromSource;
      // owner and fromSource are assigned before the suppliers are created, so both fields are
      // already set when the suppliers receive this scope.
      FunctionsSupplier functionsSupplier = new FunctionsSupplier(4, this);
      this.functionsCache = new ScopeContext.Lazy<>(context, functionsSupplier);
      PropertiesSupplier propertiesSupplier = new PropertiesSupplier(4, this);
      this.propertiesCache = new ScopeContext.Lazy<>(context, propertiesSupplier);
   }

   @Override
   public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      PropertyAccessorBase<Object>[] properties = delegatedProperties;
      PropertyAccessorBase<Object> property = properties[0];
      List functions = (List)LazyValues.runWith(this.functionsCache, property);
      property = properties[1];
      List propertyList = (List)LazyValues.runWith(this.propertiesCache, property);
      // The result lists all functions first, then all properties; neither kindFilter nor
      // nameFilter narrows it.
      return ListHelper.concat(functions, propertyList);
   }

   @Override
   public final Collection getContributedFunctions(Name name, LookupMode mode) {
      name.getClass();
      Iterable functions = (List)LazyValues.runWith(this.functionsCache, delegatedProperties[0]);
      // Matching uses name equality, so the result is an empty list when no function has the given
      // name and holds several entries for overloads.
      MemberList matches = new MemberList<>();

      for(Object function : functions) {
         if(KotlinUtils.areEqual(((ProcessorResult)function).getName(), name)) {
            matches.add(function);
         }
      }

      return (Collection)matches;
   }

   @Override
   public final Collection<PropertyDescriptor> getContributedProperties(Name name, LookupMode mode) {
      name.getClass();
      Iterable properties = (List)LazyValues.runWith(this.propertiesCache, delegatedProperties[1]);
      MemberList matches = new MemberList<>();

      for(Object property : properties) {
         if(KotlinUtils.areEqual(((PropertyDescriptor)property).getName(), name)) {
            matches.add(property);
         }
      }

      return (Collection)matches;
   }

   @Override
   public final ClassifierDescriptor getContributedClassifier(Name name, LookupMode mode) {
      name.getClass();
      mode.getClass();
      // The result is always null, so this scope contributes no classifiers; name and mode must
      // still be non-null or the checks above throw NullPointerException.
      return null;
   }
}
