/*
 * Given an action scope, adds the owner's element descriptor to it when one exists, then returns
 * null. The constructor keeps the owner and the list but does not keep the acceptor or the flag.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TopicAction implements Function1 {
    public final ActionOwner requestedActionsOwner;
    public final List actions;

    public TopicAction(ActionOwner actionOwner, List list, Acceptor acceptor, boolean flag) {
        this.requestedActionsOwner = actionOwner;
        this.actions = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionScope actionScope = (ActionScope) obj;
        actionScope.getClass();
        AbstractValueParameterDescriptor elementDescriptor = this.requestedActionsOwner.findElementDescriptor();
        if (elementDescriptor != null) {
            actionScope.add(elementDescriptor);
        }
        return null;
    }
}
