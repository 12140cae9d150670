/*
 * Sets up an actor-style holder with a message channel of capacity Integer.MAX_VALUE, a version
 * counter starting at zero and the given handler, all tied to the coroutine scope.
 */
package unnamed;

public final class ActorChannel<T> {

  public final MessageChannel channel;
  public final CoroutineScopeType scope;
  public final VersionCounter buffer;
  public final MessageHandler handler;

  public ActorChannel(CoroutineScopeType coroutineScope, DispatchFunction onDispatch, InitFunction init, MessageHandler handler) {
    this.scope = coroutineScope;
    this.handler = handler;
    this.channel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
    this.buffer = new VersionCounter(0);
    // With no ParentJob in the scope's context, no completion callback is registered, so
    // onDispatch and init are never passed on.
    ParentJob job = this.scope.getCoroutineContext().get(ParentJob.Key.INSTANCE);
    if(job != null) {
      job.onCompletion(new CompletionCallback(onDispatch, this, init));
    }
  }
}
