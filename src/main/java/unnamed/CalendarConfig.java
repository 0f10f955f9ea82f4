/*
 * Holds three calendar widget settings as an immutable value: the first day of the week, whether
 * week numbers show, and a maximum event count. The constructor takes a bitmask of supplied
 * properties and fills in defaults for the others. It then rejects any event count outside 0..10.
 * equals, hashCode and toString all work field by field over the same three fields.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.FirstDayOfWeek;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class CalendarConfig implements Configurable {
    public static final CalendarConfigCompanion Companion = new CalendarConfigCompanion();

    // Lazily created serializers for the properties; only the first property needs one
    public static final LazyValue[] childSerializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(23)), null, null};

    public final FirstDayOfWeek firstDayOfWeek;

    public final boolean showWeekNumbers;

    public final int maxEvents;

    // The bits of seenFields tell which properties were present; missing ones take their defaults
    public CalendarConfig(int seenFields, FirstDayOfWeek firstDayOfWeek, boolean showWeekNumbers, int maxEvents) {
        // Bit 1 covers firstDayOfWeek (default System), bit 2 showWeekNumbers (default false) and
        // bit 4 maxEvents (default 3). For example, seenFields 5 keeps the given day and count but
        // forces showWeekNumbers to false.
        this.firstDayOfWeek = (seenFields & 1) == 0 ? FirstDayOfWeek.System : firstDayOfWeek;
        if ((seenFields & 2) == 0) {
            this.showWeekNumbers = false;
        } else {
            this.showWeekNumbers = showWeekNumbers;
        }
        this.maxEvents = (seenFields & 4) == 0 ? 3 : maxEvents;
        // The range check runs after defaulting, so an omitted count (3) passes, while a supplied
        // 11 or -1 ends construction with an exception.
        if (!(this.maxEvents >= 0 && this.maxEvents < 11)) {
            ErrorLog.fail("Maximum event count must be in 0..10.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarConfig)) {
            return false;
        }
        CalendarConfig calendarConfig = (CalendarConfig) obj;
        if (this.firstDayOfWeek != calendarConfig.firstDayOfWeek) {
            return false;
        }
        if (this.showWeekNumbers != calendarConfig.showWeekNumbers) {
            return false;
        }
        return this.maxEvents == calendarConfig.maxEvents;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal configs give equal
        // hashes.
        return ImmutableAdaptiveDrawable.combineHash(this.firstDayOfWeek.hashCode() * 31, this.showWeekNumbers, 31) + Integer.hashCode(this.maxEvents);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Calendar(firstDayOfWeek=").append(this.firstDayOfWeek).append(", showWeekNumbers=").append(this.showWeekNumbers).append(", maxEvents=").append(this.maxEvents).append(')').toString();
    }
}
