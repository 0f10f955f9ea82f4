/*
 * Packs several different one-argument callbacks into one class: the int kind selects the branch
 * that invoke runs and fixes the type expected for both the payload and the argument. Kinds 0 to 4
 * have their own branches, and any other kind falls to the default, which writes three attributes.
 * A kind that does not match the payload or argument type fails with a ClassCastException when
 * invoke runs, not at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class SwitchingLambda implements ValueCallback {

    public final int kind;
    public final Object payload;

    /**
     * Always builds a kind 3 instance whose payload is the given inner lambda.
     */
    public SwitchingLambda(SwitchingLambda inner, ValueCallback callback) {
        this.kind = 3;
        this.payload = inner;
    }

    public SwitchingLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BiValueCallback callback = (BiValueCallback) this.payload;
                ConverterSet converterSet = Converters.DEFAULT;
                KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
                // The key is read as a StateValue, and the entry's value passes through the
                // default converter before both reach the callback.
                callback.invoke(((StateValue) keyValueEntry.key).getValue(), converterSet.converter.invoke(keyValueEntry.value));
                return UnitValue.INSTANCE;
            case 1:
                Drawable drawable = (Drawable) this.payload;
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                Canvas2 canvas = drawScope.h0().w();
                // The long from f() is split: its high 32 bits and its low 32 bits are each read
                // as float bits and truncated to int, giving the right and bottom bounds; for
                // example, 100.7 becomes 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.f() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)));
                drawable.draw(CanvasAdapter.toNativeCanvas(canvas));
                return UnitValue.INSTANCE;
            case 2:
                ScopeHolder scopeHolder = (ScopeHolder) this.payload;
                ((ValueCallback) obj).invoke(scopeHolder);
                return UnitValue.INSTANCE;
            case 3:
                SwitchingLambda switchingLambda = (SwitchingLambda) this.payload;
                TreeNode treeNode = (TreeNode) obj;
                // Only a ContentHolder node has its content forwarded to the inner lambda,
                // returning TRUE; any other node is logged and returns null.
                if (treeNode instanceof ContentHolder) {
                    switchingLambda.invoke(((ContentHolder) treeNode).content);
                    return Boolean.TRUE;
                }
                ErrorLog.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            case 4:
                // Clamp the delta so that start stays between 0 and end
                float coerceToMaxDistance;
                RangeBounds rangeBounds = (RangeBounds) this.payload;
                float floatValue = ((Float) obj).floatValue();
                float target = rangeBounds.start.getFloatValue() + floatValue;
                FloatValueHolder floatValueHolder = rangeBounds.end;
                // Example with start 3 and end 10: a delta of 9 gives target 12, which exceeds 10,
                // so 7 is applied. A delta of -5 gives target -2, so -3 is applied and start
                // becomes 0. The applied delta is returned.
                if (target > floatValueHolder.getFloatValue()) {
                    coerceToMaxDistance = floatValueHolder.getFloatValue() - rangeBounds.start.getFloatValue();
                } else {
                    coerceToMaxDistance = target >= 0.0F ? floatValue : -rangeBounds.start.getFloatValue();
                }
                rangeBounds.start.setFloatValue(rangeBounds.start.getFloatValue() + coerceToMaxDistance);
                return Float.valueOf(coerceToMaxDistance);
            default:
                TripleAttributes triple = (TripleAttributes) this.payload;
                AttributeWriter attributeWriter = (AttributeWriter) obj;
                // Calling getClass throws a NullPointerException for a null writer before any put
                // runs.
                attributeWriter.getClass();
                AttributeWriter.put(attributeWriter, "first", triple.first.value());
                AttributeWriter.put(attributeWriter, "second", triple.second.value());
                AttributeWriter.put(attributeWriter, "third", triple.third.value());
                return UnitValue.INSTANCE;
        }
    }
}
