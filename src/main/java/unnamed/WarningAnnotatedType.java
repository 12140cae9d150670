/*
 * An xi0 type that pairs a delegate kx3 with an enhancement b62 and prints as the delegate
 * prefixed by "[@EnhancedForWarnings(enhancement)]". Changes go to the delegate, which is then
 * joined again with the enhancement through jb0.f. Refinement refines both parts, and M0 and R0_2
 * both route to J0.
 */
package unnamed;

public final class WarningAnnotatedType extends xi0 implements dh4 {
  public final kx3 delegate;
  public final b62 enhancement;

  public WarningAnnotatedType(kx3 delegate, b62 enhancement) {
    this.delegate = delegate;
    this.enhancement = enhancement;
  }

  @Override
  public final mk4 A0() {
    return this.delegate;
  }

  @Override
  public final b62 C() {
    return this.enhancement;
  }

  @Override
  public final mk4 M0(i62 refiner) {
    return J0(refiner);
  }

  /**
   * Nullability changes both the delegate and the enhancement, the latter through K0().L0, before
   * the two are joined again.
   */
  @Override
  public final kx3 O0_2(boolean nullable) {
    kx3 nullableDelegate = this.delegate.O0_2(nullable);
    b62 enhancement = this.enhancement;
    return (kx3) jb0.f(nullableDelegate, enhancement.K0().L0(nullable));
  }

  /**
   * New attributes go to the delegate only; the enhancement is kept as it is.
   */
  @Override
  public final kx3 P0_2(hf4 newAttributes) {
    return (kx3) jb0.f(this.delegate.P0_2(newAttributes), this.enhancement);
  }

  @Override
  public final kx3 Q0() {
    return this.delegate;
  }

  @Override
  public final kx3 R0_2(i62 refiner) {
    return J0(refiner);
  }

  /**
   * Swaps in a new delegate and keeps the same enhancement.
   */
  @Override
  public final xi0 S0(kx3 newDelegate) {
    return new WarningAnnotatedType(newDelegate, this.enhancement);
  }

  @Override
  public final WarningAnnotatedType J0(i62 refiner) {
    return new WarningAnnotatedType((kx3) refiner.f(this.delegate), refiner.f(this.enhancement));
  }

  @Override
  public final String toString() {
    return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
  }
}
