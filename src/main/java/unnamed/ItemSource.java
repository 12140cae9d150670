/*
 * Contract for supplying a class's blocks, functions by name, names and classifiers.
 * EmptyItemSource is the no-op implementation and returns an empty list for every query.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {
    Collection<TypeMember> getBlocks(ClassSymbol classSymbol);

    Collection<ProcessorResult> getFunctions(Name name, ClassSymbol classSymbol);

    Collection<Name> getNames(ClassSymbol classSymbol);

    Collection<ClassifierSymbol> getClassifiers(ClassSymbol classSymbol);

    /**
     * Stateless, so one shared INSTANCE serves all callers.
     */
    final class EmptyItemSource implements ItemSource {
        public static final EmptyItemSource INSTANCE = new EmptyItemSource();

        @Override
        public final Collection<TypeMember> getBlocks(ClassSymbol classSymbol) {
            return EmptyListSingleton.INSTANCE;
        }

        @Override
        public final Collection<ProcessorResult> getFunctions(Name name, ClassSymbol classSymbol) {
            // Only getFunctions and getNames null-check their arguments; getBlocks and
            // getClassifiers accept null and still return an empty list.
            name.getClass();
            classSymbol.getClass();
            return EmptyListSingleton.INSTANCE;
        }

        @Override
        public final Collection<Name> getNames(ClassSymbol classSymbol) {
            classSymbol.getClass();
            return EmptyListSingleton.INSTANCE;
        }

        @Override
        public final Collection<ClassifierSymbol> getClassifiers(ClassSymbol classSymbol) {
            return EmptyListSingleton.INSTANCE;
        }
    }
}
