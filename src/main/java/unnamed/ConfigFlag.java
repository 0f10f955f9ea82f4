/*
 * Gathers unrelated small behaviours in one class, some chosen by the int kind: getValue reads a
 * flag picked by kind and toString formats by kind. Type alias expansion is a recursive trio:
 * expandTypeAlias runs an alias's underlying type through expandArgument, which expands nested
 * arguments through itself and expandArguments and calls back into expandTypeAlias for a nested
 * alias, with depth growing by one per level and an AssertionError once it passes 100. Both
 * expansion paths merge annotation attributes slot by slot and pass annotations to
 * collectIdentifiers. The remaining overrides delegate to the system clock, a Firebase registrar
 * and a Crashlytics debug log.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.RemoteViews;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ConfigFlag
        implements ElapsedClock, BundleConsumer, ComponentCreator, ResultFunction, ExtrasKey, FlagSupplier, TypeAliasReporter {

    /**
     * Shared instances for kinds 8 to 29 except 27, 21 in all; none has kind 4 or 6, so each
     * prints via Object.toString, and kinds 8 and 29 take getValue's default branch.
     */
    public static final ConfigFlag KEY_8 = new ConfigFlag(8);
    public static final ConfigFlag KEY_9 = new ConfigFlag(9);
    public static final ConfigFlag KEY_10 = new ConfigFlag(10);
    public static final ConfigFlag KEY_11 = new ConfigFlag(11);
    public static final ConfigFlag KEY_12 = new ConfigFlag(12);
    public static final ConfigFlag KEY_13 = new ConfigFlag(13);
    public static final ConfigFlag KEY_14 = new ConfigFlag(14);
    public static final ConfigFlag KEY_15 = new ConfigFlag(15);
    public static final ConfigFlag KEY_16 = new ConfigFlag(16);
    public static final ConfigFlag KEY_17 = new ConfigFlag(17);
    public static final ConfigFlag KEY_18 = new ConfigFlag(18);
    public static final ConfigFlag KEY_19 = new ConfigFlag(19);
    public static final ConfigFlag KEY_20 = new ConfigFlag(20);
    public static final ConfigFlag KEY_21 = new ConfigFlag(21);
    public static final ConfigFlag KEY_22 = new ConfigFlag(22);
    public static final ConfigFlag KEY_23 = new ConfigFlag(23);
    public static final ConfigFlag KEY_24 = new ConfigFlag(24);
    public static final ConfigFlag KEY_25 = new ConfigFlag(25);
    public static final ConfigFlag KEY_26 = new ConfigFlag(26);
    public static final ConfigFlag KEY_28 = new ConfigFlag(28);
    public static final ConfigFlag KEY_29 = new ConfigFlag(29);

    // Selects which behaviour toString() and getValue() provide.
    public final int kind;

    /**
     * Any int is accepted with no range check; a kind with no case in toString or getValue gets
     * their fallback behaviour.
     */
    public ConfigFlag(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a HashSet of the identifiers of every entry in first, then looks up each identifier
     * of second in it; the lookup results are discarded and the method returns nothing. Every
     * element of both collections must be an AnnotationEntry, or the cast throws
     * ClassCastException.
     */
    public void collectIdentifiers(Annotations first, Annotations second) {
        HashSet hashSet = new HashSet();
        Iterator firstIterator = first.iterator();
        while (firstIterator.hasNext()) {
            AnnotationEntry entry = (AnnotationEntry) firstIterator.next();
            hashSet.add(entry.getIdentifier());
        }
        Iterator secondIterator = second.iterator();
        while (secondIterator.hasNext()) {
            AnnotationEntry entry2 = (AnnotationEntry) secondIterator.next();
            hashSet.contains(entry2.getIdentifier());
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a play_billing.z instance, else ClassCastException; the result is
        // whatever its b() returns.
        return ((com.google.android.gms.internal.play_billing.z) obj).b();
    }

    @Override
    public long getElapsedRealtime() {
        // Milliseconds since boot including time spent in deep sleep, so it keeps rising while the
        // device sleeps and restarts near zero after a reboot.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Expands the alias held in expansion.descriptor: its underlying type is wrapped as an
     * invariant argument and run through expandArgument with no type parameter at the given depth,
     * then the caller's attributes are merged into the result, isNullable is applied and, if
     * withAbbreviation is set, an abbreviation is attached. depth is only handed on;
     * expandArgument enforces the limit of 100. The descriptor must be usable as a TypeAliasBase,
     * or the cast throws.
     */
    public KotlinSimpleType expandTypeAlias(
            RegexMatch expansion,
            TypeAttributes attributes, boolean isNullable, int depth, boolean withAbbreviation) {
        TypeAttributes mergedAttributes = attributes;
        Variance invariant = Variance.INVARIANT;
        kotlin.reflect.jvm.internal.impl.descriptors.impl.a typeAlias =
                (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) expansion.descriptor;
        KotlinSimpleType underlyingType = ((TypeAliasBase) typeAlias).getUnderlyingType();
        SimpleTypeArgument source = new SimpleTypeArgument(underlyingType, invariant);
        TypeArgument expandedArgument = expandArgument(source, expansion, null, depth);
        TypeRef expandedType = expandedArgument.getType();
        KotlinSimpleType expanded = WindowInsetsLookup.asSimpleType(expandedType);
        // An error type is returned at once, without merged attributes, the caller's nullability
        // or an abbreviation.
        if (BottomAppBarBehavior.isError(expanded)) {
            return expanded;
        }
        expandedArgument.getVariance();
        Annotations expandedAnnotations = expanded.getAnnotations();
        Annotations attributeAnnotations = AttributeAnnotations.annotationsOf(attributes);
        collectIdentifiers(expandedAnnotations, attributeAnnotations);
        if (!BottomAppBarBehavior.isError(expanded)) {
            if (BottomAppBarBehavior.isError(expanded)) {
                mergedAttributes = expanded.getAttributes();
            } else {
                TypeAttributes expandedAttributes = expanded.getAttributes();
                kotlin.reflect.jvm.internal.impl.util.f indexer = TypeAttributes.registry;
                // When both attribute sets are empty the merge is skipped and mergedAttributes
                // keeps its start value, the caller's attributes, which are still applied below.
                if (!attributes.isEmpty() || !expandedAttributes.isEmpty()) {
                    // Merge the annotation attributes of both sets, slot by slot
                    ArrayList list = new ArrayList();
                    // The values of indexer.a are read as Numbers and used as slot indices into
                    // both entries tables, so every registered slot is visited.
                    Collection slots = indexer.a.values();
                    Iterator slotIterator = slots.iterator();
                    while (slotIterator.hasNext()) {
                        int intValue = ((Number) slotIterator.next()).intValue();
                        // own is the caller's attribute for the slot and other the expanded
                        // type's; a slot holding something other than an AnnotationsAttribute
                        // makes the cast throw.
                        AnnotationsAttribute own = (AnnotationsAttribute) attributes.entries.get(intValue);
                        AnnotationsAttribute other = (AnnotationsAttribute) expandedAttributes.entries.get(intValue);
                        // Per slot: if neither is present nothing is added; if one is present it
                        // is kept as is; if both are, their annotations are joined with the
                        // caller's first, so caller [A] and expanded [B] give a
                        // descriptors.annotations.c over {A, B}, while an empty side yields the
                        // other side's annotations alone.
                        if (own == null) {
                            if (other != null) {
                                if (own != null) {
                                    Annotations a = other.annotations;
                                    Annotations a2 = own.annotations;
                                    a.getClass();
                                    a2.getClass();
                                    if (a.isEmpty()) {
                                        a = a2;
                                    } else if (!a2.isEmpty()) {
                                        Annotations[] elements = {a, a2};
                                        a = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(elements);
                                    }
                                    other = new AnnotationsAttribute(a);
                                }
                            } else {
                                other = null;
                            }
                        } else {
                            if (other != null) {
                                Annotations a3 = own.annotations;
                                Annotations a4 = other.annotations;
                                a3.getClass();
                                a4.getClass();
                                if (a3.isEmpty()) {
                                    a3 = a4;
                                } else if (!a4.isEmpty()) {
                                    Annotations[] elements2 = {a3, a4};
                                    a3 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(elements2);
                                }
                                own = new AnnotationsAttribute(a3);
                            }
                            other = own;
                        }
                        if (other != null) {
                            list.add(other);
                        }
                    }
                    // Only non-null slot results reach the factory, so slots empty on both sides
                    // leave no entry.
                    mergedAttributes = TypeAttributesFactory.create(list);
                }
            }
            // The merged attributes are applied to the expanded type before nullability, so the
            // isNullable flag is set on the already annotated type.
            expanded = WindowInsetsLookup.replace(expanded, null, mergedAttributes, 1);
        }
        KotlinSimpleType result = TypeNullability.simpleWithNullability(expanded, isNullable);
        // Only when withAbbreviation is true is the result wrapped by
        // TypeAbbreviations.withAbbreviation, using a type made by types.d.d from the default
        // refiner, the caller's original attributes, typeAlias.y, the expansion's arguments and
        // isNullable; the nested call from expandArgument passes false and attaches its own
        // abbreviation.
        if (withAbbreviation) {
            AliasConstructor aliasConstructor = typeAlias.y;
            List arguments = (List) expansion.arguments;
            result = TypeAbbreviations.withAbbreviation(result,
                    kotlin.reflect.jvm.internal.impl.types.d.d(TypeRefinerDefaults.DEFAULT, attributes, aliasConstructor, arguments, isNullable));
        }
        return result;
    }

    /**
     * Expands one type argument inside expansion. A star becomes the star projection of parameter;
     * a type whose classifier maps to a substitution in expansion.mapping is replaced by it; other
     * types have their own arguments expanded, with a nested alias expanded in place and kept as
     * an abbreviation. parameter may be null only where neither argument nor its substitution is a
     * star, because those branches dereference it.
     */
    public TypeArgument expandArgument(
            TypeArgument argument, RegexMatch expansion, TypeParameterRef parameter, int depth) {
        kotlin.reflect.jvm.internal.impl.descriptors.impl.a typeAlias =
                (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) expansion.descriptor;
        // Every recursive step adds one to depth, so depth 100 still runs while 101 throws an
        // AssertionError naming the alias, which bounds how deep the recursion can go.
        if (depth > 100) {
            String str = "Too deep recursion while expanding type alias " + ((NamedDeclaration) typeAlias).getName();
            throw new AssertionError(str);
        }
        if (argument.isStar()) {
            parameter.getClass();
            return TypeNullability.starProjection(parameter);
        }
        TypeRef type = argument.getType();
        // getClass on type and constructor makes a null fail here with NullPointerException.
        type.getClass();
        TypeConstructorRef constructor = type.getConstructor();
        constructor.getClass();
        ClassifierRef classifier = constructor.getDeclarationDescriptor();
        TypeArgument substitution;
        // Only a type-parameter classifier is looked up, using the classifier itself as the key
        // into expansion.mapping; any other classifier has no substitution.
        if (classifier instanceof TypeParameterRef) {
            substitution = (TypeArgument) ((Map) expansion.mapping).get(classifier);
        } else {
            substitution = null;
        }
        if (substitution == null) {
            KotlinSimpleType simpleType = WindowInsetsLookup.asSimpleType(argument.getType().unwrap());
            // Without a substitution, error types and types for which typeUtil.a.k returns false
            // come back unchanged, with no expansion of their arguments.
            if (BottomAppBarBehavior.isError(simpleType)
                    || !kotlin.reflect.jvm.internal.impl.types.typeUtil.a.k(simpleType)) {
                return argument;
            } else {
                TypeConstructorRef constructor2 = simpleType.getConstructor();
                ClassifierRef classifier2 = constructor2.getDeclarationDescriptor();
                constructor2.getParameters().size();
                simpleType.getArguments().size();
                // A type parameter with no mapping skips both branches below and reaches the final
                // return, leaving the argument unchanged.
                if (!(classifier2 instanceof TypeParameterRef)) {
                    if (classifier2 instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
                        kotlin.reflect.jvm.internal.impl.descriptors.impl.a typeAlias2 =
                                (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) classifier2;
                        // When expansion.isRecursion reports typeAlias2, no expansion is
                        // attempted; the argument becomes an invariant RECURSIVE_TYPE_ALIAS error
                        // type carrying the alias's identifier.
                        if (expansion.isRecursion(typeAlias2)) {
                            Variance invariant = Variance.INVARIANT;
                            String[] list = new String[1];
                            list[0] = ((NamedDeclaration) typeAlias2).getName().identifier;
                            ErrorType errorType = ErrorTypes.create(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, list);
                            return new SimpleTypeArgument(errorType, invariant);
                        }
                        // The reference's arguments are expanded first, within the outer expansion
                        // and one level deeper, each paired by position with the constructor
                        // parameter at the same index; an argument beyond the parameter count
                        // makes get throw IndexOutOfBoundsException.
                        Iterable iterable = simpleType.getArguments();
                        int size = CollectionSizes.sizeOrDefault(iterable, 10);
                        ArrayList list2 = new ArrayList(size);
                        Iterator iterator = iterable.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after passing Integer.MAX_VALUE, and that
                            // case is handed to ArrayHelper.throwIndexOverflow.
                            if (index < 0) {
                                ArrayHelper.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument element = (TypeArgument) next;
                            TypeParameterRef elementParameter = (TypeParameterRef) constructor2.getParameters().get(index);
                            list2.add(expandArgument(element, expansion, elementParameter, depth + 1));
                            index = nextIndex;
                        }
                        // aliasMapping pairs the original of each parameter of typeAlias2.y with
                        // the expanded argument at the same position; the substitution lookup
                        // while expanding typeAlias2's body reads this map by classifier.
                        Iterable aliasParameters = typeAlias2.y.getParameters();
                        int size2 = CollectionSizes.sizeOrDefault(aliasParameters, 10);
                        ArrayList list4 = new ArrayList(size2);
                        Iterator iterator2 = aliasParameters.iterator();
                        while (iterator2.hasNext()) {
                            TypeParameterRef aliasParameter = (TypeParameterRef) iterator2.next();
                            list4.add(aliasParameter.getOriginal());
                        }
                        Map aliasMapping = kotlin.collections.b.v0(kotlin.collections.a.r1(list4, list2));
                        // The nested expansion is built from the outer expansion, typeAlias2, the
                        // expanded arguments and their mapping, and the alias body is expanded
                        // against it.
                        RegexMatch nested = new RegexMatch(expansion, typeAlias2, list2, aliasMapping, 14);
                        TypeAttributes nestedAttributes = simpleType.getAttributes();
                        boolean nestedNullable = simpleType.isMarkedNullable();
                        // The body is expanded one level deeper with the reference's own
                        // attributes and nullability and no abbreviation; the abbreviation instead
                        // is the reference itself with its arguments expanded in the outer
                        // expansion, and the argument's variance is kept.
                        KotlinSimpleType expandedAlias = expandTypeAlias(nested, nestedAttributes, nestedNullable, depth + 1, false);
                        KotlinSimpleType abbreviation = expandArguments(simpleType, expansion, depth);
                        KotlinSimpleType abbreviated = TypeAbbreviations.withAbbreviation(expandedAlias, abbreviation);
                        Variance variance = argument.getVariance();
                        return new SimpleTypeArgument(abbreviated, variance);
                    } else {
                        // Any other classifier keeps the type apart from its arguments, which
                        // expandArguments expands from the current depth; the argument's variance
                        // is kept.
                        KotlinSimpleType expandedType = expandArguments(simpleType, expansion, depth);
                        kotlin.reflect.jvm.internal.impl.types.i.d(expandedType);
                        Iterable expandedArguments = expandedType.getArguments();
                        int index2 = 0;
                        for (Object next2 : expandedArguments) {
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                ArrayHelper.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument expandedArgument = (TypeArgument) next2;
                            if (!expandedArgument.isStar()) {
                                TypeRef argumentType = expandedArgument.getType();
                                argumentType.getClass();
                                if (!kotlin.reflect.jvm.internal.impl.types.typeUtil.a.b(argumentType)) {
                                    TypeArgument originalArgument = (TypeArgument) simpleType.getArguments().get(index2);
                                    TypeParameterRef originalParameter = (TypeParameterRef) simpleType.getConstructor().getParameters().get(index2);
                                }
                            }
                            index2 = nextIndex2;
                        }
                        Variance variance2 = argument.getVariance();
                        return new SimpleTypeArgument(expandedType, variance2);
                    }
                }
            }
        } else {
            // A star substitution becomes the star projection of parameter, the parameter being
            // filled here, so parameter must be non-null.
            if (substitution.isStar()) {
                parameter.getClass();
                return TypeNullability.starProjection(parameter);
            }
            // The substituted type is unwrapped before its annotations, nullability and attributes
            // are combined with those of the reference type.
            TypeRef substituted = substitution.getType().unwrap();
            Variance variance = substitution.getVariance();
            variance.getClass();
            Variance argumentVariance = argument.getVariance();
            argumentVariance.getClass();
            // The argument's projection replaces the substitution's only when the substitution is
            // invariant: argument out with invariant String gives out, while argument in with
            // substitution out keeps out.
            if (argumentVariance != variance) {
                Variance invariant = Variance.INVARIANT;
                if (argumentVariance != invariant && variance == invariant) {
                    variance = argumentVariance;
                }
            }
            Variance parameterVariance;
            // With no parameter, or one with no declared variance, the parameter side counts as
            // INVARIANT.
            if (parameter == null || (parameterVariance = parameter.getDeclaredVariance()) == null) {
                parameterVariance = Variance.INVARIANT;
            }
            parameterVariance.getClass();
            if (parameterVariance != variance) {
                Variance invariant2 = Variance.INVARIANT;
                if (parameterVariance != invariant2 && variance == invariant2) {
                    variance = invariant2;
                }
            }
            Annotations annotations = type.getAnnotations();
            Annotations annotations2 = substituted.getAnnotations();
            collectIdentifiers(annotations, annotations2);
            // The reference's marked nullability is applied to the substituted type, so a
            // reference written T? passes true when T maps to String.
            KotlinSimpleType result = TypeNullability.simpleWithNullability(
                    WindowInsetsLookup.asSimpleType(substituted), type.isMarkedNullable());
            // merged starts as the reference type's attributes: in a slot both sides fill, its
            // annotations come first, and when both sets are empty it is applied unchanged.
            TypeAttributes merged = type.getAttributes();
            if (!BottomAppBarBehavior.isError(result)) {
                if (BottomAppBarBehavior.isError(result)) {
                    merged = result.getAttributes();
                } else {
                    TypeAttributes resultAttributes = result.getAttributes();
                    merged.getClass();
                    kotlin.reflect.jvm.internal.impl.util.f indexer2 = TypeAttributes.registry;
                    resultAttributes.getClass();
                    if (!merged.isEmpty() || !resultAttributes.isEmpty()) {
                        // Merge the annotation attributes of both sets, slot by slot
                        ArrayList list5 = new ArrayList();
                        // Same per-slot rule as in expandTypeAlias, with the reference as own and
                        // the substituted type as other.
                        Collection slots = indexer2.a.values();
                        Iterator slotIterator = slots.iterator();
                        while (slotIterator.hasNext()) {
                            int intValue2 = ((Number) slotIterator.next()).intValue();
                            AnnotationsAttribute own = (AnnotationsAttribute) merged.entries.get(intValue2);
                            AnnotationsAttribute other = (AnnotationsAttribute) resultAttributes.entries.get(intValue2);
                            if (own == null) {
                                if (other != null) {
                                    if (own != null) {
                                        Annotations a3 = other.annotations;
                                        Annotations a4 = own.annotations;
                                        a3.getClass();
                                        a4.getClass();
                                        if (a3.isEmpty()) {
                                            a3 = a4;
                                        } else if (!a4.isEmpty()) {
                                            Annotations[] elements = {a3, a4};
                                            a3 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(elements);
                                        }
                                        other = new AnnotationsAttribute(a3);
                                    }
                                } else {
                                    other = null;
                                }
                            } else {
                                if (other != null) {
                                    Annotations b3 = own.annotations;
                                    Annotations b4 = other.annotations;
                                    b3.getClass();
                                    b4.getClass();
                                    if (b3.isEmpty()) {
                                        b3 = b4;
                                    } else if (!b4.isEmpty()) {
                                        Annotations[] elements2 = {b3, b4};
                                        b3 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(elements2);
                                    }
                                    own = new AnnotationsAttribute(b3);
                                }
                                other = own;
                            }
                            if (other != null) {
                                list5.add(other);
                            }
                        }
                        merged = TypeAttributesFactory.create(list5);
                    }
                }
                result = WindowInsetsLookup.replace(result, null, merged, 1);
            }
            return new SimpleTypeArgument(result, variance);
        }
        // Reached only for a type-parameter classifier with no substitution; the argument is
        // returned unchanged.
        return argument;
    }

    /**
     * Rebuilds simpleType with each argument expanded one level deeper against the constructor
     * parameter at its position, then passes the new list to replace; the type's own classifier is
     * not expanded here. expandArgument uses this for the abbreviation of a nested alias and for
     * plain class types.
     */
    public KotlinSimpleType expandArguments(
            KotlinSimpleType simpleType,
            RegexMatch expansion, int depth) {
        TypeConstructorRef constructor = simpleType.getConstructor();
        Iterable iterable = simpleType.getArguments();
        int size = CollectionSizes.sizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList(size);
        Iterator iterator = iterable.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            }
            TypeArgument element = (TypeArgument) next;
            // The constructor must have at least as many parameters as the type has arguments, or
            // get throws IndexOutOfBoundsException.
            TypeParameterRef parameter = (TypeParameterRef) constructor.getParameters().get(index);
            TypeArgument expandedArgument = expandArgument(element, expansion, parameter, depth + 1);
            // Non-star results are rebuilt with the expanded variance and the marked nullability
            // of the original argument's type; stars go into the list as returned.
            if (!expandedArgument.isStar()) {
                Variance variance = expandedArgument.getVariance();
                TypeRef type = TypeNullability.withNullability(expandedArgument.getType(), element.getType().isMarkedNullable());
                expandedArgument = new SimpleTypeArgument(type, variance);
            }
            list.add(expandedArgument);
            index = nextIndex;
        }
        KotlinSimpleType replaced = WindowInsetsLookup.replace(simpleType, list, null, 2);
        return replaced;
    }

    @Override
    public Object createComponent(ComponentContext context) {
        return AnalyticsConnectorRegistrar.zza(context);
    }

    @Override
    public String toString() {
        // Kind 4 gives CreationExtras.Key@, the hash code in base 16, then the simple name
        // obtained for Application.class in angle brackets, so a hash of 255 gives
        // CreationExtras.Key@ff followed by that name, and a negative hash keeps its minus sign,
        // as -255 gives -ff. Kind 6 gives NULL_VALUE; every other kind, including 0 and every
        // shared KEY_ constant, falls back to Object.toString.
        int n = this.kind;
        if (n == 0) {
            return super.toString();
        }
        if (n != 4) {
            if (n != 6) {
                return super.toString();
            }
            return "NULL_VALUE";
        }
        int hashCode = this.hashCode();
        ArrayHelper.checkRadix(16);
        String string = Integer.toString(hashCode, 16);
        string.getClass();
        String s = StringConcat.concat("CreationExtras.Key@", string, "<",
                ClassReferences.factory.classOf(Application.class).getSimpleName(), ">");
        return s;
    }

    @Override
    public Object getValue() {
        // Each case first calls its provider, MuProvider for MuFlags or the matching Key9, Key11,
        // Key12 or Key26 provider, discarding the result, then reads one flag. Result types by
        // kind: 9, 11, 12 and 26 give Boolean; 10, 16, 18 to 22 and 24 give Long; 14, 15 and 23
        // give String; 13, 17, 25, 28 and the default give an int narrowed from a Long.
        switch (kind) {
            case 9: {
                Key9FlagsProvider.INSTANCE.supplier.get();
                // The value is unboxed and boxed again, so a null read throws NullPointerException
                // here, while the other Boolean, Long and String cases pass a null read through.
                boolean booleanValue = (Boolean) Key9Flags.key9Value.read();
                return new Boolean(booleanValue);
            }
            case 10: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key10Value.read();
                return value;
            }
            case 11: {
                List defaults = FlagDefaults.ENTRIES;
                Key11FlagsProvider.INSTANCE.supplier.get();
                Boolean value = (Boolean) Key11Flags.key11Value.read();
                return value;
            }
            case 12: {
                List defaults = FlagDefaults.ENTRIES;
                Key12FlagsProvider.INSTANCE.supplier.get();
                Boolean value = (Boolean) Key12Flags.key12Value.read();
                return value;
            }
            case 13: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                // Narrowing keeps the low 32 bits: 4294967297 becomes 1 and 2147483648 becomes
                // -2147483648; a null read throws NullPointerException on unboxing. The same holds
                // for cases 17, 25, 28 and the default.
                return (int) ((Long) MuFlags.key13Value.read()).longValue();
            }
            case 14: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (String) MuFlags.key14Value.read();
            }
            case 15: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (String) MuFlags.key15Value.read();
            }
            case 16: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key16Value.read();
                return value;
            }
            case 17: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (int) ((Long) MuFlags.key17Value.read()).longValue();
            }
            case 18: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key18Value.read();
                return value;
            }
            case 19: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key19Value.read();
                return value;
            }
            case 20: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key20Value.read();
                return value;
            }
            case 21: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key21Value.read();
                return value;
            }
            case 22: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key22Value.read();
                return value;
            }
            case 23: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (String) MuFlags.key23Value.read();
            }
            case 24: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                Long value = (Long) MuFlags.key24Value.read();
                return value;
            }
            case 25: {
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (int) ((Long) MuFlags.key25Value.read()).longValue();
            }
            case 26: {
                List defaults = FlagDefaults.ENTRIES;
                Key26FlagsProvider.INSTANCE.get();
                Boolean value = (Boolean) Key26Flags.key26Value.read();
                return value;
            }
            case 28: {
                List defaults = FlagDefaults.ENTRIES;
                Key26FlagsProvider.INSTANCE.get();
                // Kind 28 uses Key26's provider and holder, reading key28Value.
                return (int) ((Long) Key26Flags.key28Value.read()).longValue();
            }
            default: {
                // Kinds 8, 27, 29 and every other unlisted value land here and read
                // MuFlags.defaultKeyValue as an int.
                List defaults = FlagDefaults.ENTRIES;
                MuProvider.INSTANCE.get();
                return (int) ((Long) MuFlags.defaultKeyValue.read()).longValue();
            }
        }
    }

    @Override
    public void accept(Bundle bundle) {
        // Level 3 is Log.DEBUG; the bundle is never read, and the fixed message is written only
        // when debug logging is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            String string = "Skipping logging Crashlytics event to Firebase, no Firebase Analytics";
            Log.d("FirebaseCrashlytics", string, (Throwable) null);
        }
    }
}
