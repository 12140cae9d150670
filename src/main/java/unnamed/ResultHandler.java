/*
 * Adapts a one-argument Kotlin function call into owner.handleResult with the stored session; an
 * argument that is not a Declaration fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

  public final Component owner;
  public final Declaration session;

  public ResultHandler(Component owner, Declaration session) {
    this.owner = owner;
    this.session = session;
  }

  @Override
  public final Object invoke(Object o) {
    Declaration result = (Declaration) o;
    this.owner.handleResult(this.session, result);
    return Unit.INSTANCE;
  }
}
