/*
 * Calls a constructor reflectively, always passing a fixed receiver as its first argument. The
 * mode given at construction controls both the parameter types handed to the base class and how
 * call builds the argument array. In mode 0 the first and last constructor parameters are hidden
 * from callers and filled with the bound receiver and a trailing null. In mode 1 every parameter
 * type is reported and call only prepends the receiver.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundConstructorCaller extends MemberCallerBase implements Caller {
    public final Object boundReceiver;
    public final int mode;

    public BoundConstructorCaller(Constructor<?> constructor, Object obj, int i) {
        super(constructor, constructor.getDeclaringClass(), null, parameterTypes(constructor, i));
        this.mode = i;
        this.boundReceiver = obj;
    }

    /**
     * Mode 1 reports all generic parameter types; otherwise the first and last are dropped, so
     * four types (A, B, C, D) yield B and C through the range 1 to 3, and two or fewer yield an
     * empty array.
     */
    private static Type[] parameterTypes(Constructor<?> constructor, int i) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        // Forces a NullPointerException here if the array is null.
        genericParameterTypes.getClass();
        if (i == 1) {
            return genericParameterTypes;
        } else {
            return genericParameterTypes.length <= 2 ? new Type[0] : ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length - 1);
        }
    }

    @Override
    public final Object call(Object[] objects) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.mode) {
            case 0: {
                // The argument count is checked against the reported types before the receiver and
                // the trailing null are added.
                ComposeUiUtils.checkArgumentCount(this, objects);
                Member member = this.member;
                ArgumentBuilder builder = new ArgumentBuilder(3);
                builder.add(this.boundReceiver);
                builder.addAll(objects);
                builder.add(null);
                ArrayList arrayList = builder.items;
                return ((Constructor) member).newInstance(arrayList.toArray(new Object[arrayList.size()]));
            }
            default: {
                ComposeUiUtils.checkArgumentCount(this, objects);
                Member member = this.member;
                ArgumentBuilder builder = new ArgumentBuilder(2);
                builder.add(this.boundReceiver);
                builder.addAll(objects);
                ArrayList arrayList = builder.items;
                return ((Constructor) member).newInstance(arrayList.toArray(new Object[arrayList.size()]));
            }
        }
    }
}
