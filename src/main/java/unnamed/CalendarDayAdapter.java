/*
 * A grid adapter that shows one cell per CalendarDay from the list returned by
 * eg0.m0(of2.F().g.s), and it rereads that list on every count, item and view request. Each cell
 * shows the day number, colored by whether ly0.Q accepts the date and whether its month matches
 * the month at construction. The marker image is visible only for dates ly0.Q accepts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvarex.dev.androidtwelvewidgets.data.calendar.CalendarDay;

import java.time.LocalDate;

public final class CalendarDayAdapter extends BaseAdapter {

    public final Context context;
    /**
     * A lazy holder built from CalendarAdapterLambda; getView casts its value to LayoutInflater,
     * so it is created on first use.
     */
    public final jr2 inflaterLazy;
    public final LocalDate today;
    public final int textColor;
    public final int todayTextColor;
    public final int todayColor;

    public CalendarDayAdapter(Context context, int textColor, int todayTextColor, int todayColor) {
        this.context = context;
        this.textColor = textColor;
        this.todayTextColor = todayTextColor;
        this.todayColor = todayColor;
        this.inflaterLazy = kotlin.a.a(new CalendarAdapterLambda(0, this));
        // Captured once, so the month check keeps comparing against the construction date for as
        // long as the adapter lives.
        this.today = LocalDate.now();
    }

    @Override
    public int getCount() {
        return eg0.m0(of2.F().g.s).size();
    }

    @Override
    public Object getItem(int position) {
        return eg0.m0(of2.F().g.s).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different day if the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CalendarDay day = (CalendarDay) eg0.m0(of2.F().g.s).get(position);
        LayoutInflater inflater = (LayoutInflater) this.inflaterLazy.getValue();
        // convertView is ignored, so a fresh item layout is inflated on every call.
        View rootView = inflater.inflate(LayoutResources.item_agenda_day_index, parent, false);
        int id = ResourceIds.imageview_today;
        // id is reassigned before each lookup, so the failure message below names whichever view
        // was missing.
        ImageView todayView = (ImageView) as3.r(id, rootView);
        if (todayView != null) {
            id = ResourceIds.textview_day;
            TextView day_textView = (TextView) as3.r(id, rootView);
            if (day_textView != null) {
                FrameLayout root = (FrameLayout) rootView;
                final LocalDate date = day.date;
                String dayString = String.valueOf(date.getDayOfMonth());
                day_textView.setText(dayString);

                final int textColor;
                // todayTextColor wins when ly0.Q accepts the date; otherwise textColor is used
                // when getMonth equals today's, else ms3.f(textColor, 0.35). Only getMonth is
                // compared, not the year.
                if (ly0.Q(date)) {
                    textColor = this.todayTextColor;
                } else {
                    LocalDate today = this.today;
                    today.getClass();
                    // Days outside the current month are shown faded
                    textColor = day.date.getMonth() == today.getMonth() ? this.textColor : ms3.f(this.textColor, 0.35F);
                }

                todayView.setColorFilter(this.todayColor);
                day_textView.setTextColor(textColor);
                // 0 and 8 are View.VISIBLE and View.GONE, so the marker takes no space on other
                // days.
                todayView.setVisibility(ly0.Q(date) ? 0 : 8);

                root.getClass();
                return root;
            }
        }
        // Reached when either child is absent; s63.h gets that view's resource name, and null is
        // returned.
        s63.h("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
