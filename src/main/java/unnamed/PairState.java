/*
 * Returns a remembered BoxContent for a horizontal arrangement and vertical alignment, reusing the
 * shared EMPTY for the default pair and otherwise rebuilding only when an input changed or the
 * slot is empty.
 */
package unnamed;

public abstract class PairState {
    public static final BoxContent EMPTY = new BoxContent(Arrangements.DEFAULT, CalendarWidgetHelper.VERTICAL_TOP);

    public static final BoxContent rememberPair(HorizontalArrangement horizontal, VerticalAlignment vertical, Composer composer, int changedFlags) {
        if (horizontal.equals(Arrangements.DEFAULT) && ValueEquality.safeEquals(vertical, CalendarWidgetHelper.VERTICAL_TOP)) {
            SlotComposer slots = (SlotComposer) composer;
            slots.startGroup(-1446604504);
            slots.endGroup(false);
            return EMPTY;
        } else {
            SlotComposer slots = (SlotComposer) composer;
            slots.startGroup(-1446550657);
            // Bits 1 to 3 of changedFlags cover horizontal and bits 4 to 6 vertical; flags 0 give
            // 0 ^ 6 = 6 > 4, so slots.changed is asked, while flags 4 mark it changed directly.
            boolean horizontalChanged = (changedFlags & 0xE ^ 6) > 4 && slots.changed(horizontal) || (changedFlags & 6) == 4;
            boolean verticalChanged = (changedFlags & 0x70 ^ 0x30) > 32 && slots.changed(vertical) || (changedFlags & 0x30) == 32;
            Object object = slots.rememberedValue();
            if ((horizontalChanged | verticalChanged) || object == SlotValues.EMPTY) {
                object = new BoxContent(horizontal, vertical);
                slots.updateRememberedValue(object);
            }
            BoxContent pair = (BoxContent) object;
            slots.endGroup(false);
            return pair;
        }
    }
}
