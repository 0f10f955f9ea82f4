/*
 * Bundles many unrelated roles behind one class. Each constructor fixes a kind code and fills the
 * two untyped slots, first and second, and each role's methods cast those slots back to the types
 * that constructor stored. One role is a type-system context that mostly forwards to helpers in
 * the Kotlin reflection checker package; its kind-18 variant compares type constructors through a
 * symmetric map and an equality checker. Other roles cover an HTTP callback pair, fragment
 * lifecycle forwarding, Room preference reads and transactional inserts, a text editing buffer, a
 * setting flag reader, script transform maps and a window-insets padding copy. A method only works
 * on an instance built by the constructor that stored the slot types it casts to.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.maxkeppeker.sheets.core.models.base.ButtonStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public class TypeCheckerAdapter implements Operation, RequestCallback, TypeSystemContext, SqlQuery,
        CompletionListener, InsetsApplier, ScopeBinder {

    /**
     * One ObjectPool, built with 10 when the class loads. Every instance made by the BufferSource
     * constructor stores this same object as second, so all of them share it.
     */
    public static final ObjectPool SHARED_POOL = new ObjectPool(10);

    // Selects which of the combined roles this instance plays.
    public final int kind;
    /**
     * Role-dependent slot, such as a FragmentManager, RoomDatabase, BoundsState, TreeMap of
     * transforms, SettingKey or the previous EditorValue. Each method casts it to what its role's
     * constructor stored.
     */
    public Object first;
    /**
     * Second role-dependent slot, such as the listener list, insertion adapter, EditingBuffer,
     * resolver or shared pool. It stays null for the int constructor's default branch and for the
     * int-and-boolean constructor.
     */
    public Object second;

    /**
     * Builds the slot contents from the kind alone. Kind 23 gets an ObjectPool and a BufferPool,
     * and kind 29 gets two empty TreeMaps for applyTransforms. Any other value gets a fresh
     * BoundsState with second left null, so toStateValue then returns null.
     */
    public TypeCheckerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                first = new ObjectPool(27);
                second = new BufferPool(16);
                return;
            case 29:
                first = new TreeMap<>();
                second = new TreeMap<>();
                return;
            default:
                first = new BoundsState();
                second = null;
                return;
        }
    }

    /**
     * Stores both slot objects exactly as given. Roles with no dedicated constructor, such as the
     * HTTP callback pair or bindValue's Environment and name, can only be built through this or
     * the reordered form below.
     */
    public TypeCheckerAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Gives the same result as the three-argument form, with the two objects passed in reverse
     * order; the boolean is never read.
     */
    public TypeCheckerAdapter(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets only the kind: both slots stay null and the boolean is not read.
     */
    public TypeCheckerAdapter(int kind, boolean completedButFocused) {
        this.kind = kind;
    }

    /**
     * Kind 18, used by checkSubtypeConstraint. The map may be null, but the checker is
     * null-checked through getClass, so a missing checker fails here rather than during a later
     * check.
     */
    public TypeCheckerAdapter(HashMap symmetricMap, TypeEqualityChecker checker) {
        this.kind = 18;
        checker.getClass();
        this.first = symmetricMap;
        this.second = checker;
    }

    /**
     * Kind 12. The dispatch methods read this list through an iterator, and a CopyOnWriteArrayList
     * iterator is a snapshot that later changes to the list do not affect.
     */
    public TypeCheckerAdapter(FragmentManager fm) {
        this.kind = 12;
        this.first = fm;
        this.second = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 0. The insertion adapter is built on the same database whose transaction
     * insertInTransaction opens, and getLongPreference queries that database too.
     */
    public TypeCheckerAdapter(WorkDatabase database) {
        this.kind = 0;
        this.first = database;
        this.second = new PreferenceInsertionAdapter(database);
    }

    /**
     * Kind 21 stores the shape resource boxed as an Integer in first, so getKey, which casts first
     * to String, does not fit these instances.
     */
    public TypeCheckerAdapter(int shapeRes, ButtonStyle style) {
        this.kind = 21;
        style.getClass();
        this.first = shapeRes;
        this.second = style;
    }

    public TypeCheckerAdapter(BufferSource bufferSource) {
        this.kind = 1;
        this.first = bufferSource;
        this.second = SHARED_POOL;
    }

    /**
     * Kind 15: a fresh BoundsState for updateBounds to fill, plus the holder that toStateValue
     * hands back.
     */
    public TypeCheckerAdapter(TypeValueHolder typeRef) {
        this.kind = 15;
        this.first = new BoundsState();
        this.second = typeRef;
    }

    /**
     * Kind 20 pairs the given executor with a new SerialExecutor built with 0.
     */
    public TypeCheckerAdapter(ExecutorService executorService) {
        this.kind = 20;
        this.second = new SerialExecutor(0);
        this.first = executorService;
    }

    /**
     * Kind 7. The same LinkedHashSet is kept in first and passed to the BatchRunner, so a change
     * made through either reference is seen through the other, and iteration keeps insertion
     * order.
     */
    public TypeCheckerAdapter(ServiceRegistry registry, ServiceFactory factory, ServiceConfig config, ConfigProvider provider, Context context, ClockSource clock, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 7;
        LinkedHashSet serviceConnections = new LinkedHashSet<>();
        this.first = serviceConnections;
        this.second = new BatchRunner(registry, factory, config, provider, context, serviceConnections, clock, scheduledExecutorService);
    }

    /**
     * Kind 2, used by readBooleanFlag. The key is null-checked up front; the resolver is not.
     */
    public TypeCheckerAdapter(StringResolver stringResolver, SettingKey key) {
        this.kind = 2;
        key.getClass();
        this.second = stringResolver;
        this.first = key;
    }

    /**
     * Rejects an inverted range. A lower of 3 with an upper of 1 fails the check and reaches
     * Assertions.fail, while equal values such as 2 and 2 pass.
     */
    public TypeCheckerAdapter(RangeBound lower, RangeBound upper) {
        this.kind = 6;
        if (!(lower.value <= upper.value)) {
            Assertions.fail();
            throw null;
        }
        this.first = lower;
        this.second = upper;
    }

    /**
     * Ignores its own call argument and reports the stored HttpCall to the stored
     * ResponseCallback. Anything the callback throws goes to ExceptionHandler.rethrowIfFatal first
     * and is otherwise printed and swallowed.
     */
    @Override
    public void onCallFailure(CallHandle call, IOException e) {
        try {
            ((ResponseCallback) first).onFailure((HttpCall) second, e);
            return;
        } catch (Throwable callbackError) {
            ExceptionHandler.rethrowIfFatal(callbackError);
            callbackError.printStackTrace();
            return;
        }
    }

    /**
     * Runs the stored call on the request and reports one outcome: onFailure when proceed throws,
     * onResponse when it returns. A throw from either callback goes to rethrowIfFatal and is then
     * printed rather than propagated.
     */
    @Override
    public void executeRequest(HttpRequest request) {
        ResponseCallback callback = (ResponseCallback) this.first;
        HttpCall call = (HttpCall) this.second;
        HttpResponse response;
        try {
            response = call.proceed(request);
        } catch (Throwable error) {
            ExceptionHandler.rethrowIfFatal(error);
            try {
                callback.onFailure(call, error);
            } catch (Throwable callbackError) {
                ExceptionHandler.rethrowIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            // Returning here keeps onResponse from running without a response after a failed
            // proceed.
            return;
        }
        try {
            callback.onResponse(call, response);
            return;
        } catch (Throwable error) {
            ExceptionHandler.rethrowIfFatal(error);
            error.printStackTrace();
            return;
        }
    }

    @Override
    public OperationResult apply() {
        return ((androidx.compose.ui.layout.f) first).e(second);
    }

    /**
     * Constant answers: this context is always enabled, isSupported accepts every feature, and
     * cancel does nothing.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isSupported(CheckerFeature feature) {
        return true;
    }

    /**
     * Uses the a.g result when it is non-null, and otherwise the upper-or-self bound; that
     * SimpleType is what a.R receives.
     */
    @Override
    public TypeConstructor typeConstructor(KotlinTypeMarker type) {
        type.getClass();
        SimpleType simpleType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        return kotlin.reflect.jvm.internal.impl.types.checker.a.R(simpleType == null ? getUpperBoundOrSelf(type) : simpleType);
    }

    @Override
    public TypeArgumentMarker getArgument(KotlinTypeMarker type, int index) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.l(type, index);
    }

    /**
     * For a type that is not flexible, both bound helpers fall back to the same a.g(type) object.
     * Only a flexible type gives the two a.B calls different arguments.
     */
    @Override
    public boolean hasDifferentNullability(UnwrappedType type) {
        type.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.B(getUpperBoundOrSelf(type))
                != kotlin.reflect.jvm.internal.impl.types.checker.a.B(getLowerBoundOrSelf(type));
    }

    @Override
    public boolean isStubType(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.B(type);
    }

    @Override
    public boolean isStarProjection(TypeArgumentMarker argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.G(argument);
    }

    @Override
    public boolean isDefinitelyNotNullable(SimpleTypeMarker type) {
        type.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(typeConstructor(type))
                && !kotlin.reflect.jvm.internal.impl.types.checker.a.D(type);
    }

    @Override
    public boolean isErrorType(KotlinTypeMarker type) {
        type.getClass();
        return type instanceof ErrorTypeMarker;
    }

    @Override
    public TypeConstructor getSimpleTypeConstructor(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.R(type);
    }

    /**
     * True only when a.g yields a non-null SimpleType and a.d, given this context, also returns
     * non-null for it.
     */
    @Override
    public boolean isCapturedType(SimpleTypeMarker type) {
        type.getClass();
        SimpleType simpleType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        return (simpleType != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, simpleType) : null) != null;
    }

    @Override
    public boolean areEqualArguments(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.r(parameter, constructor);
    }

    @Override
    public UnwrappedType getLowerBoundIfFlexible(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.L(type);
    }

    @Override
    public SimpleType getUpperBoundIfFlexible(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
    }

    @Override
    public boolean isClassType(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.x(type);
    }

    @Override
    public void fixCapture(SimpleTypeMarker type) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.I(type);
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeMarker capturedType) {
        return capturedType instanceof OldCapturedType;
    }

    @Override
    public boolean isNotNullable(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(constructor);
    }

    @Override
    public SimpleType getUpperBound(FlexibleTypeMarker flexibleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.J(flexibleType);
    }

    @Override
    public int getArgumentCount(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.b(type);
    }

    @Override
    public int getTypeParameterCount(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.M(constructor);
    }

    @Override
    public boolean isSingleClassifier(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.v(constructor);
    }

    /**
     * Both the parameter and its variance are null-checked before VarianceConverter maps the
     * variance to a TypeVariance.
     */
    @Override
    public TypeVariance getVarianceOf(TypeParameterMarker parameter) {
        parameter.getClass();
        Variance variance = parameter.variance();
        variance.getClass();
        return VarianceConverter.toTypeVariance(variance);
    }

    @Override
    public TypeVariance getVariance(TypeArgumentMarker argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.p(argument);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.checker.d getCaptureContext(CapturedTypeMarker capturedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.S(capturedType);
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, type);
    }

    @Override
    public SimpleType getLowerBound(FlexibleTypeMarker flexibleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.T(flexibleType);
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.m(constructor, index);
    }

    @Override
    public TypeArgumentMarker getCapturedArgument(CapturedTypeConstructor constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.O(constructor);
    }

    /**
     * Prefers the upper bound of a flexible type. When a.f finds no flexible type, or the bound is
     * null, it falls back to a.g, and getClass makes a null result throw NullPointerException here
     * instead of later.
     */
    @Override
    public SimpleType getUpperBoundOrSelf(KotlinTypeMarker type) {
        type.getClass();
        FlexibleType flexibleType = kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
        if (flexibleType != null) {
            SimpleType upperBound = kotlin.reflect.jvm.internal.impl.types.checker.a.J(flexibleType);
            if (upperBound != null) {
                return upperBound;
            }
        }
        SimpleType simpleType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public boolean isNothingType(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.z(constructor);
    }

    @Override
    public boolean isPrimitiveType(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.t(constructor);
    }

    @Override
    public boolean isDynamic(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.A(constructor);
    }

    /**
     * Accepts two shapes of argument list: a SimpleTypeMarker is counted through a.b as a type,
     * and an ArgumentList reports its own size. Any other value builds a message naming the value
     * and its Kotlin class for ErrorMessages.appendFailure.
     */
    @Override
    public int getSize(TypeArgumentListMarker argumentList) {
        argumentList.getClass();
        if (argumentList instanceof SimpleTypeMarker) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.b((KotlinTypeMarker) argumentList);
        }
        if (argumentList instanceof ArgumentList) {
            return ((ArgumentList) argumentList).size();
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argumentList);
        Class type = argumentList.getClass();
        ErrorMessages.appendFailure(sb, ", ", ClassDescriptors.factory.kotlinClassOf(type));
        return 0;
    }

    @Override
    public DefinitelyNotNullType asDefinitelyNotNullType(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.e(type);
    }

    @Override
    public KotlinTypeMarker prepareForSubtyping(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.U(this, type);
    }

    @Override
    public SimpleType captureFromArguments(SimpleTypeMarker type, CaptureStatus captureStatus) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.i(type, captureStatus);
    }

    @Override
    public SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.V(type, nullable);
    }

    /**
     * Intersects a non-empty list of unwrapped types. Any error type turns the whole result into
     * an error type. Simple types are used directly, and flexible ones contribute their lower
     * bound. A second, upper-bound intersection is built only when some input was flexible.
     */
    @Override
    public UnwrappedType intersectTypes(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                int hasError = 0;
                int hasFlexible = 0;
                for (UnwrappedType unwrap : (ArrayList<UnwrappedType>) list) {
                    // Once an error type is seen, the flag stays 1 for the rest of the loop. The
                    // error result is only built after every element has been converted.
                    if (hasError == 0 && !ErrorTypes.isError(unwrap)) {
                        hasError = 0;
                    } else {
                        hasError = 1;
                    }
                    SimpleType simpleType;
                    if (unwrap instanceof SimpleType) {
                        simpleType = (SimpleType) unwrap;
                    } else {
                        // Only SimpleType and FlexibleType elements are handled; any other element
                        // reaches Unreachable.fail before the error check runs.
                        if (!(unwrap instanceof FlexibleType)) {
                            Unreachable.fail();
                            return null;
                        }
                        simpleType = ((FlexibleType) unwrap).lowerBound;
                        hasFlexible = 1;
                    }
                    lowerBounds.add(simpleType);
                }
                if (hasError != 0) {
                    return ErrorTypeFactory.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString());
                }
                kotlin.reflect.jvm.internal.impl.types.checker.e intersector = kotlin.reflect.jvm.internal.impl.types.checker.e.a_2;
                // Example: for a simple S and a flexible F with lower bound L, lowerBounds is [S,
                // L]. Without F only that list is intersected; with F the upper list is built too,
                // and both intersections go to types.d.a.
                if (hasFlexible == 0) {
                    return intersector.b(lowerBounds);
                }
                // The upper list holds FlexibleTypes.upperIfFlexible of every input, in the same
                // order as the lower list.
                ArrayList upperBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                for (UnwrappedType unwrap : (ArrayList<UnwrappedType>) list) {
                    upperBounds.add(FlexibleTypes.upperIfFlexible(unwrap));
                }
                return kotlin.reflect.jvm.internal.impl.types.d.a(intersector.b(lowerBounds), intersector.b(upperBounds));
            }
            // A list with exactly one type never builds the bound lists and never calls the
            // intersector.
            return (UnwrappedType) kotlin.collections.a.b1(list);
        }
        // An empty list is rejected through Failures.failArgument with the message shown.
        Failures.failArgument("Expected some types");
        return null;
    }

    @Override
    public boolean isNullableType(SimpleTypeMarker type) {
        type.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.z(kotlin.reflect.jvm.internal.impl.types.checker.a.R(type));
    }

    @Override
    public boolean isNothing(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.u(constructor);
    }

    @Override
    public boolean isMarkedNullable(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.w(constructor);
    }

    @Override
    public boolean isCommonFinal(SimpleTypeMarker type) {
        type.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.u(kotlin.reflect.jvm.internal.impl.types.checker.a.R(type));
    }

    @Override
    public boolean isCapturedDeclared(CapturedTypeMarker capturedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.F(capturedType);
    }

    @Override
    public UnwrappedType commonSupertype(SimpleTypeMarker lower, SimpleTypeMarker upper) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.k(this, lower, upper);
    }

    @Override
    public boolean isEqualIgnoringNullability(SimpleTypeMarker type, SimpleTypeMarker other) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.s(type, other);
    }

    @Override
    public UnwrappedType getCapturedUpperBound(CapturedTypeMarker capturedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.K(capturedType);
    }

    /**
     * Mirrors getUpperBoundOrSelf using the lower bound, with the same fallback to a.g and the
     * same null check.
     */
    @Override
    public SimpleType getLowerBoundOrSelf(KotlinTypeMarker type) {
        type.getClass();
        FlexibleType flexibleType = kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
        if (flexibleType != null) {
            SimpleType lowerBound = kotlin.reflect.jvm.internal.impl.types.checker.a.T(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        SimpleType simpleType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public Collection getPossibleTypes(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.N(this, type);
    }

    @Override
    public FlexibleType getFlexibleType(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
    }

    /**
     * Treats second as the array of bind values and hands it, with the bindings, to
     * SimpleQueryBinder.
     */
    @Override
    public void bindArguments(ArgumentBindings bindings) {
        SimpleQueryBinder.bind(bindings, (Object[]) second);
    }

    /**
     * Guards the index against a.b's count before calling a.l. With a count of 2, indexes 0 and 1
     * reach a.l, while -1 or 2 give null.
     */
    @Override
    public TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker type, int index) {
        type.getClass();
        if (index >= 0 && index < kotlin.reflect.jvm.internal.impl.types.checker.a.b(type)) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.l(type, index);
        }
        return null;
    }

    @Override
    public TypeArgumentListMarker getArguments(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.c(type);
    }

    @Override
    public SimpleType getDelegate(DefinitelyNotNullType definitelyNotNullType) {
        return definitelyNotNullType.original;
    }

    /**
     * Same pattern as isCapturedType, with a.e as the second test.
     */
    @Override
    public boolean isDefinitelyNotNullType(KotlinTypeMarker type) {
        type.getClass();
        SimpleType simpleType = kotlin.reflect.jvm.internal.impl.types.checker.a.g(type);
        return (simpleType != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.e(simpleType) : null) != null;
    }

    @Override
    public void registerType(SimpleTypeMarker type) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.H(type);
    }

    /**
     * Deliberately does nothing with the type or constructor.
     */
    @Override
    public void recordSubtypeConstraint(SimpleTypeMarker type, TypeConstructorMarker constructor) {
    }

    @Override
    public void resolveFlexibleType(KotlinTypeMarker type) {
        type.getClass();
        kotlin.reflect.jvm.internal.impl.types.checker.a.f(type);
    }

    /**
     * Returns the wrapped original when a.e finds a definitely-not-null type whose original is
     * non-null; every other type comes back unchanged.
     */
    @Override
    public SimpleTypeMarker getOriginalIfDefinitelyNotNull(SimpleTypeMarker type) {
        type.getClass();
        DefinitelyNotNullType definitelyNotNullType = kotlin.reflect.jvm.internal.impl.types.checker.a.e(type);
        if (definitelyNotNullType != null) {
            SimpleType original = definitelyNotNullType.original;
            if (original != null) {
                return original;
            }
        }
        return type;
    }

    @Override
    public TypeVariableMarker asTypeVariable(KotlinTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.h(type);
    }

    /**
     * Overwrites all seven fields of the single BoundsState in first on each call, so no earlier
     * values are kept. The return value comes from toStateValue.
     */
    public Object updateBounds(float upper, float lower, Object path, Object direction, float deltaInside, float deltaEnd, float negativeDeltaStart) {
        BoundsState state = (BoundsState) this.first;
        state.upper = upper;
        state.lower = lower;
        state.path = path;
        state.direction = direction;
        state.deltaInside = deltaInside;
        state.deltaEnd = deltaEnd;
        state.negativeDeltaStart = negativeDeltaStart;
        return toStateValue(state);
    }

    /**
     * Ignores its argument and returns second: the TypeValueHolder for kind 15, or null for
     * instances from the int constructor's default branch.
     */
    public Object toStateValue(BoundsState boundsState) {
        return (TypeValueHolder) second;
    }

    @Override
    public TypeSubstitution toCaptured(SimpleTypeMarker type) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.P(this, type);
    }

    /**
     * Kind-18 check. Both arguments must be TypeConstructor, or Failures.failRequirement runs. The
     * pair passes if a.a accepts it, if the checker calls the two equal, or if the map pairs them
     * in either direction.
     */
    @Override
    public boolean checkSubtypeConstraint(TypeConstructorMarker subtype, TypeConstructorMarker supertype) {
        subtype.getClass();
        supertype.getClass();
        if (subtype instanceof TypeConstructor) {
            if (supertype instanceof TypeConstructor) {
                if (!kotlin.reflect.jvm.internal.impl.types.checker.a.a(subtype, supertype)) {
                    TypeConstructor subConstructor = (TypeConstructor) subtype;
                    TypeConstructor superConstructor = (TypeConstructor) supertype;
                    Map symmetricMap = (Map) this.first;
                    if (!((TypeEqualityChecker) second).areEqual(subConstructor, superConstructor)) {
                        // A null map skips the lookup, so the checker's answer is final.
                        if (symmetricMap != null) {
                            TypeConstructor subMatch = (TypeConstructor) symmetricMap.get(subConstructor);
                            TypeConstructor superMatch = (TypeConstructor) symmetricMap.get(superConstructor);
                            // Example: with the map {A to B}, checking (A, B) passes because
                            // map.get(A) is B. Checking (B, A) passes because map.get(A) is B,
                            // which equals the subtype B. An unmapped pair falls through to false.
                            if (subMatch != null && subMatch.equals(superConstructor) || superMatch != null && superMatch.equals(subConstructor)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Failures.failRequirement("Failed requirement.");
            return false;
        }
        Failures.failRequirement("Failed requirement.");
        return false;
    }

    /**
     * Handles the same two list shapes as getSize. An ArgumentList element is null-checked before
     * the cast, so a null entry throws NullPointerException.
     */
    @Override
    public TypeArgumentMarker getArgumentOf(TypeArgumentListMarker argumentList, int index) {
        argumentList.getClass();
        if (argumentList instanceof SimpleTypeMarker) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.l((KotlinTypeMarker) argumentList, index);
        }
        if (argumentList instanceof ArgumentList) {
            Object argument = ((ArgumentList) argumentList).get(index);
            argument.getClass();
            return (TypeArgumentMarker) argument;
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(argumentList);
        Class type = argumentList.getClass();
        ErrorMessages.appendFailure(sb, ", ", ClassDescriptors.factory.kotlinClassOf(type));
        return null;
    }

    /**
     * Needs first to hold a String; instances storing another object there, such as kind 21's
     * Integer, throw ClassCastException.
     */
    @Override
    public String getKey() {
        return (String) first;
    }

    @Override
    public UnwrappedType getArgumentType(TypeArgumentMarker argument) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.n(argument);
    }

    @Override
    public Collection getSupertypes(TypeConstructorMarker constructor) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.Q(constructor);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeMarker capturedType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.j(capturedType);
    }

    /**
     * Kind 25 removes the key in first from the listeners map of the registry in second. Every
     * other kind uses the opposite layout, registry in first and key in second, and removes from
     * pending while holding the registry's lock.
     */
    @Override
    public void onComplete(CompletedTask task) {
        switch (kind) {
            case 25:
                {
                    ((Map) ((ListenerRegistry) this.second).listeners).remove((ListenerKey) this.first);
                    return;
                }
            default:
                {
                    TaskRegistry registry = (TaskRegistry) this.first;
                    ListenerKey key = (ListenerKey) this.second;
                    synchronized (registry.lock) {
                        registry.pending.remove(key);
                        return;
                    }
                }
        }
    }

    /**
     * Defines the value under the name held in second on the result of the stored Environment's
     * copy(), and returns that result rather than the stored one.
     */
    @Override
    public Environment bindValue(ScriptValue value) {
        Environment environment = ((Environment) first).copy();
        environment.define((String) second, value);
        return environment;
    }

    /**
     * Forwards upward first. When the manager's y field holds a fragment, the same event runs on
     * that parent manager's o object with the flag set to true, before the local listener list is
     * read.
     */
    public void dispatchAttach(Fragment fragment, boolean isForwardingToParent) {
        FragmentManager fragmentManager = (FragmentManager) this.first;
        AppCompatActivity context = fragmentManager.w.s;
        Fragment parent = fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchAttach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchCreate(Fragment fragment, boolean isForwardingToParent) {
        FragmentManager fragmentManager = (FragmentManager) this.first;
        AppCompatActivity context = fragmentManager.w.s;
        Fragment parent = fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchActivityCreated(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchStart(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchStart(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchResume(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchResume(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchPause(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPause(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchStop(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchStop(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchSaveInstanceState(Fragment fragment, Bundle outState, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchSaveInstanceState(fragment, outState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchDestroyView(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchDestroyView(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchDestroy(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchDestroy(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchDetach(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchDetach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchPreAttach(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPreAttach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    /**
     * The view is null-checked before anything is forwarded, so a null view fails before the
     * parent manager sees the event.
     */
    public void dispatchViewCreated(Fragment fragment, View v, boolean isForwardingToParent) {
        v.getClass();
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchViewCreated(fragment, v, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    public void dispatchPreDestroy(Fragment fragment, boolean isForwardingToParent) {
        Fragment parent = ((FragmentManager) first).y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPreDestroy(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (isForwardingToParent) {
                    throw null;
                }
                throw null;
            }
            CallbackGuard.fail();
        }
    }

    /**
     * Returns null when no row matches the key or the first row's long_value is null; otherwise it
     * returns that row's value.
     */
    public Long getLongPreference(String key) {
        TreeMap pool = PooledQuery.queryPool;
        PooledQuery query = SharedUtils.acquireQuery(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        RoomDatabase database = (RoomDatabase) this.first;
        // Room throws here if called inside a suspending transaction, so the check runs before any
        // cursor is opened.
        database.assertNotSuspendingTransaction();
        Long l = null;
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : l;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Applies every command in order to the EditingBuffer in second, then snapshots the buffer
     * into a new EditorValue that replaces first and is returned. If a command throws, the error
     * is rethrown with the buffer's length, composition and selection, plus a listing of the
     * batch.
     */
    public EditorValue applyEditCommands(List list) {
        TextSpan span = null;
        EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) this.second);
            }
        } catch (Exception exception) {
            StringBuilder builder = new StringBuilder();
            int length = ((GapBuffer) ((EditingBuffer) this.second).text).length();
            String composition = String.valueOf(((EditingBuffer) this.second).composition());
            EditingBuffer buffer = (EditingBuffer) this.second;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextSpan.format(SharedUtils.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
            builder.append('\n');
            // command still holds the command that threw, because it is assigned before each
            // applyTo. CommandFormatter receives it with this adapter when the batch is listed.
            kotlin.collections.a.H0(list, builder, "\n", null, null, new CommandFormatter(command, this), 60);
            String message = builder.toString();
            throw new RuntimeException(message, exception);
        }
        EditingBuffer buffer = (EditingBuffer) this.second;
        buffer.getClass();
        AnnotatedText text = new AnnotatedText(((GapBuffer) buffer.text).toString());
        EditingBuffer current = (EditingBuffer) this.second;
        long range = SharedUtils.packRange(current.selectionStart, current.selectionEnd);
        TextSpan selection = new TextSpan(range);
        // Carries the previous value's selection direction forward. Example: a selection packed
        // from start 2 and end 5 is kept as is, or repacked with endOf first and startOf second
        // when the previous selection was reversed.
        if (!TextSpan.isReversed(((EditorValue) this.first).selection)) {
            span = selection;
        }
        long packed = span != null ? span.packedValue : SharedUtils.packRange(TextSpan.endOf(range), TextSpan.startOf(range));
        TextSpan composition = ((EditingBuffer) this.second).composition();
        EditorValue value = new EditorValue(text, packed, composition);
        // Storing the result in first means the next batch compares its selection against this
        // one.
        this.first = value;
        return value;
    }

    /**
     * Reads the setting through the resolver, and only an integer equal to 1 yields true. "1"
     * gives true and "0" or "2" give false. A null string, or one NumberParser.toIntOrNull cannot
     * convert, falls back to false. arguments is null-checked; source is only cast.
     */
    public Object readBooleanFlag(Object source, ReadArguments arguments) {
        ValueSource valueSource = (ValueSource) source;
        arguments.getClass();
        ValueSource resolver = (StringResolver) this.second;
        SettingKey key = (SettingKey) this.first;
        key.getClass();
        String value = resolver.getString(key);
        Boolean flag = null;
        Number number;
        if (value == null || (number = NumberParser.toIntOrNull(value)) == null) {
            number = null;
        }
        boolean fallback = false;
        if (number != null) {
            flag = number.intValue() == 1;
        }
        return flag != null ? flag.booleanValue() : fallback;
    }

    /**
     * Marks the transaction successful only after the insert returns. If insert throws,
     * endTransaction runs without that mark and Android's SQLite rolls the transaction back.
     */
    public void insertInTransaction(PreferenceEntity preference) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((PreferenceInsertionAdapter) second).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the transforms in first in ascending key order, each against the same ArgumentSource
     * over holder. The holder state is cloned before each one. A status of 2, or -1, puts that
     * clone back; any other status keeps the changes. The functions in second then run in key
     * order over the final state.
     */
    public void applyTransforms(Environment environment, ArgumentHolder holder) {
        ArgumentSource source = new ArgumentSource(holder);
        TreeMap output = (TreeMap) this.first;
        for (Integer index : (Set<Integer>) output.keySet()) {
            ArgumentsState copy = ((ArgumentsState) holder.state).clone();
            ScriptValue result = ((ScriptFunction) output.get(index)).invoke(environment, Collections.singletonList(source));
            int status;
            // -1 stands for a result that carries no int value to derive a status from.
            if (result instanceof IntValueProjection) {
                status = IntRanges.statusOf(((IntValueProjection) result).value);
            } else {
                status = -1;
            }
            if (status != 2 && status != -1) {
                continue;
            }
            // Roll the arguments back when the transform did not succeed.
            holder.state = copy;
        }
        // These functions run after every transform in first, with no snapshot taken and nothing
        // restored.
        TreeMap last = (TreeMap) this.second;
        for (Integer index : (Set<Integer>) last.keySet()) {
            ScriptValue result = ((ScriptFunction) last.get(index)).invoke(environment, Collections.singletonList(source));
            if (result instanceof IntValueProjection) {
                IntRanges.statusOf(((IntValueProjection) result).value);
            }
        }
    }

    /**
     * Copies the stored initial padding into a fresh RelativePadding on each call. The listener
     * can change that copy without altering the values every later inset pass starts from.
     */
    @Override
    public InsetsSnapshot applyWindowInsets(View v, InsetsSnapshot insets) {
        WindowInsetsListener listener = (WindowInsetsListener) this.first;
        RelativePadding initial = (RelativePadding) this.second;
        RelativePadding padding = new RelativePadding();
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return listener.onApply(v, insets, padding);
    }
}
