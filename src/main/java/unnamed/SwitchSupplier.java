/*
 * Supplier that dispatches on kind. Kinds 0 and 1 pass the target to a static helper of AMREntry
 * or PluginGeneratedSerialDescriptor, and any other kind maps the target as a TypeName through
 * ClassNameMapper.
 */
package unnamed;

import io.github.jan.supabase.auth.jwt.AMREntry;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SwitchSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public SwitchSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // The target is cast to the type its kind expects, so a mismatched pair fails with
            // ClassCastException when invoke runs, not at construction.
            return AMREntry.b((AMREntry)this.target);
         case 1:
            return PluginGeneratedSerialDescriptor.a((PluginGeneratedSerialDescriptor)this.target);
         default:
            return ClassNameMapper.map((TypeName)this.target);
      }
   }
}
