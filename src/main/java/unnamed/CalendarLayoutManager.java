/*
 * A linear layout manager tied to a MaterialCalendar. C0 hands a position to a g45 scroller, and
 * F0 requests extra layout space equal to the calendar's y view size along one axis.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManager {

    public final MaterialCalendar calendar;
    /**
     * Separate from the layout orientation given to super: 0 makes F0 use widths, and any other
     * value uses heights.
     */
    public final int orientation;

    public CalendarLayoutManager(MaterialCalendar calendar, int layoutOrientation, int orientation) {
        super(layoutOrientation);
        this.calendar = calendar;
        this.orientation = orientation;
    }

    @Override
    public final void C0(RecyclerView r, int i) {
        tx2 scroller = new g45(r.getContext());
        // i is stored as the scroller's a before D0 receives the scroller.
        scroller.a = i;
        D0(scroller);
    }

    @Override
    public final void F0(ph4 state, int[] extraLayoutSpace) {
        MaterialCalendar materialCalendar = this.calendar;
        View view = materialCalendar.y;
        if (orientation == 0) {
            extraLayoutSpace[0] = view.getWidth();
            extraLayoutSpace[1] = materialCalendar.y.getWidth();
            return;
        }
        extraLayoutSpace[0] = view.getHeight();
        extraLayoutSpace[1] = materialCalendar.y.getHeight();
    }
}
