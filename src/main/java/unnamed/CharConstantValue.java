/*
 * Wraps a boxed char constant: getType asks the module's built-ins for the char primitive type,
 * and toString renders the value as a four-digit uppercase hex code followed by a quoted display
 * form.
 */
package unnamed;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class CharConstantValue extends ConstantValueBase {
    @Override
    public final TypeInfo getType(ModuleInfo module) {
        BuiltInTypes builtIns = module.getBuiltIns();
        return builtIns.getPrimitiveType(PrimitiveType.CHAR);
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // The code is taken as an int so that %04X prints the numeric value rather than the
        // character.
        Integer code = (int) ((Character) value).charValue();
        char charValue = (Character) value;
        String str;
        if (charValue == '\b') {
            str = "\\b";
        } else if (charValue == '\t') {
            str = "\\t";
        } else if (charValue == '\n') {
            str = "\\n";
        } else if (charValue == '\f') {
            str = "\\f";
        } else if (charValue == '\r') {
            str = "\\r";
        } else {
            // Unassigned, control, format, private-use, surrogate and separator characters are not printable.
            byte type = (byte) Character.getType(charValue);
            str = type != 0 && type != 13 && type != 14 && type != 15 && type != 16 && type != 18 && type != 19 ? String.valueOf(charValue)
                    : "?";
        }
        return String.format("\\u%04X ('%s')", Arrays.copyOf(new Object[]{code, str}, 2));
    }

    public CharConstantValue(Object value) {
        super(value);
    }
}
