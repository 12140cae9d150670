/*
 * Function that lets a type visitor visit the scope's owner and then returns the type produced by
 * the owner's provider. The visit always happens before the provider is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeInvoker implements Function1 {
   public final LazyOwnerScope scope;

   public ScopeInvoker(LazyOwnerScope scope) {
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object arg) {
      TypeVisitor visitor = (TypeVisitor)arg;
      LazyOwner owner = this.scope.owner;
      visitor.visit(owner);
      return (ResolvedType)owner.provider.invoke();
   }
}
