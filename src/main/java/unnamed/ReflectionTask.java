/*
 * Deferred computations chosen by an integer id, each reading one captured target. The branches
 * compute an annotation-style hash of a name-to-value map, return the target unchanged, gather
 * descriptors contributed through member types, convert a type reference, and build a class's
 * function table of own and inherited members keyed by signature. Others create a property, list
 * every descriptor of a scope, or wrap a copied type snapshot. Work happens only when invoke()
 * runs, and each call recomputes from the target. Id and target must agree, because each branch
 * casts target to the type it expects.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

public final class ReflectionTask implements Function0 {
    /**
     * Picks the branch in invoke(). Ids 0 to 7 have their own cases; any other value goes to the
     * default branch.
     */
    public final int id;
    public final Object target;

    public ReflectionTask(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    // Sums (127 * name.hashCode()) XOR valueHash over all entries, with arrays
                    // hashed by content through Arrays.hashCode. This is the formula annotation
                    // hash codes use. Addition makes the result independent of map order, an empty
                    // map gives 0, and sums wrap on int overflow. Keys and values must be
                    // non-null. Example: {"a" -> 5} gives 97 * 127 = 12319, and 12319 ^ 5 = 12314.
                    Map map = (Map) target;
                    int i2 = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str = (String) entry.getKey();
                        Object value = entry.getValue();
                        i2 += ((value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ (str.hashCode() * 127));
                    }
                    return Integer.valueOf(i2);
                }
            case 1:
                // Ids 1 and 2 return the target as it is. A target of the wrong type fails here
                // with ClassCastException.
                return (Type) target;
            case 2:
                return (ArrayList) target;
            case 3:
                {
                    AbstractDescriptorScope abstractDescriptorScope = (AbstractDescriptorScope) target;
                    // The scope's own calculated descriptors become the front of the result. They
                    // are also searched below for same-named properties.
                    List<PropertyDescriptor2> calculateDescriptors2 = abstractDescriptorScope.calculateDescriptors();
                    ArrayList arrayList = new ArrayList(3);
                    // Each member of the owner's container contributes every descriptor of its
                    // type's member scope, flattened into one list. Only Declaration instances go
                    // on to grouping.
                    Collection members = abstractDescriptorScope.owner.getContainer().getMembers();
                    members.getClass();
                    Iterable iterable = (Iterable) members;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object member : iterable) {
                        Collections2.addAll(arrayList2, (Iterable) MemberScopeProvider.DEFAULT.getScope(((TypeMember) member).getType(), null, 3));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object element : arrayList2) {
                        if (element instanceof Declaration) {
                            arrayList3.add(element);
                        }
                    }
                    // group the declarations by name
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object declarationObject : arrayList3) {
                        Name name = ((Declaration) declarationObject).getName();
                        Object group = linkedHashMap2.get(name);
                        if (group == null) {
                            group = new ArrayList();
                            linkedHashMap2.put(name, group);
                        }
                        ((List) group).add(declarationObject);
                    }
                    // LinkedHashMap keeps groups in the order their names first appear, so resolve
                    // calls, and what they collect, follow that order.
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        Object key = entry2.getKey();
                        key.getClass();
                        Name name2 = (Name) key;
                        List<Declaration> list = (List) entry2.getValue();
                        // split each group into properties and other declarations
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        for (Declaration declaration : list) {
                            Boolean valueOf = Boolean.valueOf(declaration instanceof PropertyDescriptor2);
                            Object bucket = linkedHashMap3.get(valueOf);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                linkedHashMap3.put(valueOf, bucket);
                            }
                            ((List) bucket).add(declaration);
                        }
                        Iterator it = linkedHashMap3.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry3 = (Map.Entry) it.next();
                            boolean booleanValue = ((Boolean) entry3.getKey()).booleanValue();
                            List list2 = (List) entry3.getValue();
                            CallResolver callResolver = CallResolver.INSTANCE;
                            Collection matching;
                            // Only the property bucket is matched against the scope's own
                            // descriptors of the same name; the other bucket gets an empty list.
                            // Example: a name x with one property and one function leads to two
                            // resolve calls. Only the property call receives the calculated
                            // descriptors named x.
                            if (booleanValue) {
                                ArrayList arrayList4 = new ArrayList();
                                for (Object descriptor : calculateDescriptors2) {
                                    if (KotlinUtils.areEqual(((PropertyDescriptor2) descriptor).getName(), name2)) {
                                        arrayList4.add(descriptor);
                                    }
                                }
                                matching = arrayList4;
                            } else {
                                matching = EmptyList.INSTANCE;
                            }
                            // arrayList is handed to the ResultCollector, and after all calls its
                            // contents form the second part of the returned list.
                            callResolver.resolve(name2, list2, matching, abstractDescriptorScope.owner, new ResultCollector(arrayList, abstractDescriptorScope));
                        }
                    }
                    // Returns the calculated descriptors plus an immutable copy of what was
                    // collected. If the container has no members, nothing is collected and only
                    // the calculated list remains.
                    return ListHelper.plus(calculateDescriptors2, MiscUtils.toImmutableList(arrayList));
                }
            case 4:
                {
                    TypeRef typeRef = (TypeRef) target;
                    // Simple references are rebuilt through TypeConverter.convert with false. Any
                    // other reference returns its existing type object.
                    return TypeUtils.isSimple(typeRef) ? TypeConverter.convert(typeRef, false) : typeRef.getType();
                }
            case 5:
                {
                    ClassRef classRef = (ClassRef) target;
                    Comparator2 comparator2 = ClassKotlinUtils.MEMBER_COMPARATOR;
                    HashMap hashMap = new HashMap();
                    // A class counts as Kotlin when its Java class carries kotlin.Metadata. Only
                    // then are its own members gathered before the supertypes, so they can block
                    // inherited functions with the same signature.
                    boolean isKotlinClass = JavaClassUtils.getJavaClass(classRef).getAnnotation(Metadata.class) != null;
                    HashMap declaredMembers = new HashMap();
                    if (isKotlinClass) {
                        for (Iterator it2 = ClassKotlinUtils.getMembers(classRef).iterator(); it2.hasNext();) {
                            FunctionDescriptor member = (FunctionDescriptor) it2.next();
                            if (!ClassKotlinUtils.isSkipped(classRef, member)) {
                                // Declared members are keyed with public visibility, the same way
                                // each inherited function is keyed for the override check below.
                                declaredMembers.put(ClassKotlinUtils.toKey(member, Visibility.Public.INSTANCE), member);
                            }
                        }
                    }
                    boolean hasDefault = false;
                    boolean hasFinal = false;
                    for (SupertypeRef supertypeRef : (List<SupertypeRef>) classRef.getSupertypes()) {
                        Classifier classifier = supertypeRef.getClassifier();
                        ClassifierImpl classifierImpl = classifier instanceof ClassifierImpl ? (ClassifierImpl) classifier : null;
                        // A supertype whose classifier is not a ClassifierImpl stops the whole
                        // computation. The error is reported and null is returned instead of a
                        // ScopeData.
                        if (classifierImpl == null) {
                            ErrorReporter.report("Non-denotable supertypes are not possible. Supertype '", supertypeRef, "' appears non-denotable in class '", classRef, 39);
                            return null;
                        }
                        TypeSubstitution typeSubstitution = TypeSubstitution.EMPTY;
                        TypeSubstitution substitution = ((TypeSubstitution.Builder) null).substitute(supertypeRef);
                        ScopeData scopeData = ClassKotlinUtils.getScope(classifierImpl);
                        // Each supertype's ScopeData comes from ClassKotlinUtils.getScope, and its
                        // two flags are ORed into this class's flags.
                        hasDefault = hasDefault || scopeData.hasDefault;
                        hasFinal = hasFinal || scopeData.hasFinal;
                        for (Map.Entry entry4 : (Set<Map.Entry>) scopeData.members.entrySet()) {
                            FunctionDescriptor functionDescriptor = (FunctionDescriptor) entry4.getValue();
                            FunctionParams params = functionDescriptor.getParams();
                            params.getClass();
                            substitution.getClass();
                            // combine the member's own substitution with the supertype's one
                            TypeSubstitution merged = params.substitution;
                            // With no member substitution, the supertype's is used. An
                            // approximated member substitution is kept as it is. Otherwise the
                            // supertype's approximated flag applies: an empty member map gives an
                            // empty substitution, and an empty supertype map keeps the member map.
                            // In the remaining case, the projections are rewritten through the
                            // supertype substitution.
                            if (merged != null) {
                                Map substitutions = merged.substitutions;
                                boolean approximated = substitution.approximated;
                                if (!merged.approximated) {
                                    if (substitutions.isEmpty()) {
                                        merged = TypeSubstitution.EMPTY.create(approximated);
                                    } else if (substitution.substitutions.isEmpty()) {
                                        merged = merged.create(approximated);
                                    } else {
                                        Map substituted = new LinkedHashMap(MapSizing.capacity(substitutions.size()));
                                        for (Map.Entry entry5 : (Set<Map.Entry>) substitutions.entrySet()) {
                                            Object key = entry5.getKey();
                                            Projection projection = (Projection) entry5.getValue();
                                            SupertypeRef projectionType = projection.type;
                                            Variance variance = projection.variance;
                                            // Only projections that have both a type and a
                                            // variance are substituted; the rest are copied
                                            // unchanged under the same key.
                                            if (projectionType != null && variance != null) {
                                                projection = substitution.substituteProjection(projectionType, variance);
                                            }
                                            substituted.put(key, projection);
                                        }
                                        merged = new TypeSubstitution(substituted, approximated);
                                    }
                                }
                                if (merged == null) {
                                    merged = substitution;
                                }
                            } else {
                                merged = substitution;
                            }
                            FunctionParams substitutedParams = FunctionParams.copy(params, merged, null, null, null, null, false, false, false, false, 510);
                            // The return type stored in the params takes precedence. The
                            // descriptor's own return type is the fallback when it is null.
                            ReturnType returnType = functionDescriptor.getParams().returnType;
                            if (returnType == null) {
                                returnType = functionDescriptor.getReturnType();
                            }
                            List typeParameters = functionDescriptor.getTypeParameters();
                            FunctionDescriptor inherited = functionDescriptor.copyWith(classRef,
                                    FunctionParams.copy(substitutedParams, null, null, ClassKotlinUtils.isInheritable(functionDescriptor), returnType, typeParameters, false, false, false, false,
                                    483));
                            OverloadKey key2 = ClassKotlinUtils.toKey(inherited, Visibility.Public.INSTANCE);
                            // An inherited function whose public key matches a declared member is
                            // dropped, so the class's own declaration wins. For non-Kotlin classes
                            // declaredMembers is empty, so nothing is dropped here.
                            if (!declaredMembers.containsKey(key2)) {
                                Visibility.Mode mode = Visibility.Mode.INSTANCE;
                                mode.getClass();
                                // Every entry in hashMap uses a Visibility.Mode key. Later puts of
                                // declared and Java members therefore replace inherited entries
                                // that have the same signature.
                                OverloadKey key3 = new OverloadKey<>(key2.name, key2.receiverType, key2.typeParams, key2.valueParams, key2.extensionReceiver, key2.hasVarargs, key2.isSuspend, key2.isInline, mode);
                                Object existing = hashMap.get(key3);
                                if (existing != null) {
                                    FunctionDescriptor previous = (FunctionDescriptor) existing;
                                    FunctionDescriptor chosen;
                                    // When two supertypes supply the same signature,
                                    // ComparatorHolder chooses between them. A tie (0) keeps the
                                    // function from the earlier supertype.
                                    if (ComparatorHolder.INSTANCE.compare(previous, inherited) <= 0) {
                                        chosen = previous;
                                    } else {
                                        chosen = inherited;
                                    }
                                    // When both functions are simple functions, the chosen one is
                                    // copied with operator, infix, inline and external set if
                                    // either side had them. It takes the dispatch receiver of
                                    // whichever function MEMBER_COMPARATOR does not rank higher,
                                    // which is the earlier one on a tie.
                                    if (previous instanceof SimpleFunctionDescriptor && inherited instanceof SimpleFunctionDescriptor) {
                                        ReturnType chosenReturnType = chosen.getReturnType();
                                        FunctionParams chosenParams = chosen.getParams();
                                        SimpleFunctionDescriptor simpleFunctionDescriptor = (SimpleFunctionDescriptor) previous;
                                        boolean isOperator = simpleFunctionDescriptor.isOperator() || ((SimpleFunctionDescriptor) inherited).isOperator();
                                        boolean isInfix = simpleFunctionDescriptor.isInfix() || ((SimpleFunctionDescriptor) inherited).isInfix();
                                        boolean isInline = simpleFunctionDescriptor.isInline() || ((SimpleFunctionDescriptor) inherited).isInline();
                                        boolean isExternal = simpleFunctionDescriptor.isExternal() || ((SimpleFunctionDescriptor) inherited).isExternal();
                                        Comparator2 memberComparator = ClassKotlinUtils.MEMBER_COMPARATOR;
                                        memberComparator.getClass();
                                        if (memberComparator.compare(previous, inherited) > 0) {
                                            previous = inherited;
                                        }
                                        chosen = chosen.copyWith(chosenReturnType, FunctionParams.copy(chosenParams, null, previous.getDispatchReceiver(), null, null, null, isExternal, isOperator, isInfix, isInline, 29));
                                    }
                                    if (chosen != null) {
                                        inherited = chosen;
                                    }
                                }
                                hashMap.put(key3, inherited);
                            }
                        }
                    }
                    // A Kotlin class's declared members then overwrite any entry under the same
                    // Mode key, and their inheritable and final state feeds the two flags.
                    for (Map.Entry entry6 : (Set<Map.Entry>) declaredMembers.entrySet()) {
                        OverloadKey overloadKey = (OverloadKey) entry6.getKey();
                        FunctionDescriptor functionDescriptor5 = (FunctionDescriptor) entry6.getValue();
                        hasDefault = hasDefault || ClassKotlinUtils.isInheritable(functionDescriptor5);
                        hasFinal = hasFinal || functionDescriptor5.isFinal();
                        Visibility.Mode mode = Visibility.Mode.INSTANCE;
                        overloadKey.getClass();
                        mode.getClass();
                        hashMap.put(new OverloadKey<>(overloadKey.name, overloadKey.receiverType, overloadKey.typeParams, overloadKey.valueParams, overloadKey.extensionReceiver, overloadKey.hasVarargs, overloadKey.isSuspend, overloadKey.isInline, mode), functionDescriptor5);
                    }
                    // A Java class's own members are added only after inheritance and replace
                    // inherited entries with the same Mode key. Skipped members are left out, as
                    // in the Kotlin path.
                    if (!isKotlinClass) {
                        for (Iterator it3 = ClassKotlinUtils.getMembers(classRef).iterator(); it3.hasNext();) {
                            FunctionDescriptor functionDescriptor6 = (FunctionDescriptor) it3.next();
                            if (!ClassKotlinUtils.isSkipped(classRef, functionDescriptor6)) {
                                hasDefault = hasDefault || ClassKotlinUtils.isInheritable(functionDescriptor6);
                                hasFinal = hasFinal || functionDescriptor6.isFinal();
                                hashMap.put(ClassKotlinUtils.toKey(functionDescriptor6, Visibility.Mode.INSTANCE), functionDescriptor6);
                            }
                        }
                    }
                    // Holds the merged function table, plus whether any supertype or own member
                    // set each flag.
                    return new ScopeData(hashMap, hasDefault, hasFinal);
                }
            case 6:
                {
                    PropertyBase propertyBase = (PropertyBase) target;
                    ClassContext context = propertyBase.context;
                    ArrayList typeParameters = context.typeParameters;
                    MemberTable members = context.members;
                    // Reading the lazy delegate forces the substitution to be computed before the
                    // property is built.
                    SubstitutionMap substitutionMap = (SubstitutionMap) propertyBase.lazySubstitution$delegate.getValue();
                    return PropertyFactory.create(propertyBase, typeParameters, members, EmptyList.INSTANCE, substitutionMap, true);
                }
            case 7:
                {
                    ScopeAggregator scopeAggregator = (ScopeAggregator) target;
                    // The ALL kind filter and the accept-all name filter mean every classifier,
                    // function and variable name is visited. The value nameFilter.invoke returns
                    // is never checked.
                    DescriptorKindFilter filter = DescriptorKindFilter.ALL;
                    MemberScopeFilters.DEFAULT.getClass();
                    NameFilter nameFilter = NameFilter.ACCEPT_ALL;
                    filter.getClass();
                    List<DescriptorKind> excludes = filter.excludes;
                    // The LinkedHashSet drops descriptors returned more than once and keeps
                    // first-insertion order: classifiers, then functions, then variables.
                    LinkedHashSet set = new LinkedHashSet();
                    boolean acceptsClassifiers = filter.accepts(DescriptorKindFilter.CLASSIFIERS);
                    LookupLocation location = LookupLocation.WHEN_GET_ALL_DESCRIPTORS;
                    if (acceptsClassifiers) {
                        for (Name name : scopeAggregator.getClassifierNames(filter, nameFilter)) {
                            nameFilter.invoke(name);
                            ClassifierDescriptor classifierDescriptor = scopeAggregator.getContributedClassifier(name, location);
                            // Classifier lookup can return null, and such names add nothing.
                            if (classifierDescriptor != null) {
                                set.add(classifierDescriptor);
                            }
                        }
                    }
                    // Functions, and variables below, are skipped entirely when the filter's
                    // excludes contain DescriptorKind.Excluded.
                    if (filter.accepts(DescriptorKindFilter.FUNCTIONS) && !excludes.contains(DescriptorKind.Excluded.INSTANCE)) {
                        for (Name name : scopeAggregator.getFunctionNames(filter, nameFilter)) {
                            nameFilter.invoke(name);
                            set.addAll(scopeAggregator.getContributedFunctions(name, location));
                        }
                    }
                    if (filter.accepts(DescriptorKindFilter.VARIABLES) && !excludes.contains(DescriptorKind.Excluded.INSTANCE)) {
                        for (Name name : (Set<Name>) scopeAggregator.getVariableNames(filter)) {
                            nameFilter.invoke(name);
                            set.addAll(scopeAggregator.getContributedVariables(name, location));
                        }
                    }
                    return ListHelper.toList(set);
                }
            default:
                {
                    // Any id outside 0 to 7 ends here: the holder's copy() result is wrapped
                    // through TypeRefHolder.wrap.
                    TypeSnapshot snapshot = ((TypeRefHolder) target).copy();
                    snapshot.getClass();
                    return TypeRefHolder.wrap(snapshot);
                }
        }
    }
}
