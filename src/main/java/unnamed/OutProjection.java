/*
 * Type projection wrapping a resolved type taken from a type argument. It reports out variance and
 * returns itself unchanged from refine, whatever visitor is passed.
 */
package unnamed;

public final class OutProjection extends TypeProjectionBase {
   public final ResolvedType type;

   public OutProjection(TypeArgument argument) {
      // The argument and its resolved type must both be non-null; either being null fails
      // construction with NullPointerException.
      argument.getClass();
      ResolvedType resolved = argument.getResolvedType();
      resolved.getClass();
      this.type = resolved;
   }

   @Override
   public final TypeProjection refine(TypeVisitor visitor) {
      return this;
   }

   @Override
   public final Variance getProjectionKind() {
      return Variance.OUT_VARIANCE;
   }

   @Override
   public final boolean isStarProjection() {
      return true;
   }

   @Override
   public final TypeMember getType() {
      return this.type;
   }
}
