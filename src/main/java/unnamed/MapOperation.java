/*
 * Two-argument function whose behaviour depends on kind. Kind 0 merges an element into a context,
 * replacing any entry with the same key. Every other kind tests whether a MapEntry's key equals
 * the second argument.
 */
package unnamed;

public final class MapOperation implements Function2 {
    public final int kind;

    public MapOperation(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context2 context2;
        switch (this.kind) {
            case 0:
                Context2 context22 = (Context2) obj;
                Context2.Element element = (Context2.Element) obj2;
                context22.getClass();
                element.getClass();
                Context2 minusKey = context22.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If removing the element's key leaves an empty context, the element alone is the
                // result. For example, adding X to a context that holds only an older X yields
                // just the new X.
                if (minusKey != emptyContext) {
                    ContextValue.Key key = ContextValue.Key.INSTANCE;
                    ContextValue contextValue = minusKey.get(key);
                    // A ContextValue entry, if present, is taken out and placed in the first slot
                    // of the outer ContextElement. It therefore always comes ahead of the newly
                    // added element.
                    if (contextValue == null) {
                        context2 = new ContextElement(element, minusKey);
                    } else {
                        Context2 minusKey2 = minusKey.minusKey(key);
                        if (minusKey2 == emptyContext) {
                            context2 = new ContextElement(contextValue, element);
                        } else {
                            context2 = new ContextElement(contextValue, new ContextElement(element, minusKey2));
                        }
                    }
                    return context2;
                }
                context2 = element;
                return context2;
            default:
                MapEntry mapEntry = (MapEntry) obj;
                mapEntry.getClass();
                return Boolean.valueOf(KotlinUtils.areEqual(mapEntry.key, obj2));
        }
    }
}
