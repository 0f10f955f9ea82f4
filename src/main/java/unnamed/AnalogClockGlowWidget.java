/*
 * Defines the glow analog clock widget on top of SharedWidgetRuntime: renderContent builds its
 * content, and the other overrides supply state, settings, color provider, theme, id and records.
 * renderContent derives a color set from the entry's appearance and settings, takes the entry's
 * u76 config or a fallback, and passes both to bs3.e inside a content lambda, along with a fresh
 * Calendar and the composer's Context. createDefaultEntry and migrateEntry both put e96.INSTANCE
 * into the record they return.
 */
package unnamed;

import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.GlowClockWidgetsUpdater;
import com.talvarex.dev.widgetfoundry.domain.WidgetSizeMode;
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime;

import java.util.Calendar;

public final class AnalogClockGlowWidget extends SharedWidgetRuntime {
    public static final GlowClockWidgetsUpdater GLOW_FOUNDRY = new GlowClockWidgetsUpdater();
    /**
     * Read from WidgetCatalog.b.a when the widget is constructed; getWidgetId returns it and
     * createDefaultEntry passes it to a56.a.
     */
    public final String widgetId = WidgetCatalog.b.a;

    @Override
    public final void renderContent(m36 settings, RecordEntry entry, j3 state, bl0 composer, int changed) {
        f36 appearance = entry.e;
        my1 composerImpl = (my1) composer;
        composerImpl.a0(-1452128215);
        // Each argument adds one of two bits. For example, h(settings), h(entry) and f(state) all
        // false with changed 0 gives 2|16|128 = 146.
        int dirty = changed | (composerImpl.h(settings) ? 4 : 2) | (composerImpl.h(entry) ? 32 : 16) | (composerImpl.f(state) ? 256 : 128);
        // The 0x93 mask keeps bits 0, 1, 4 and 7, so the 146 case above makes the second argument
        // false; a false result from O skips rendering and calls R.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composerImpl.j(vl0.b);
            Calendar calendar = Calendar.getInstance();
            kl4 colors = je6.S(appearance, settings);
            q86 dataConfig = entry.i;
            u76 clockConfig;
            if (dataConfig instanceof u76) {
                clockConfig = (u76) dataConfig;
            } else {
                clockConfig = null;
            }
            // u76(15) is used when entry.i is not a u76, while default entries carry u76(13).
            u76 resolvedConfig = clockConfig == null ? new u76(15) : clockConfig;
            // (dirty << 6) & 0xe000 moves the state bits into bits 13 to 15, so 128 becomes 0x2000
            // and 256 becomes 0x4000.
            bs3.e(colors.a, bs3.p(appearance.g, settings), bs3.q(entry.f), 12.0F, state, null, null,
                    jq6.T(-341920084, new yt1(calendar, resolvedConfig, colors, context, settings), composerImpl), composerImpl, 0xe000 & dirty << 6 | 0xc00c00, 96);
        } else {
            composerImpl.R();
        }
        dg4 scope = composerImpl.r();
        if (scope != null) {
            // The stored ix receives the incoming changed value, not dirty.
            scope.d = new ix(this, settings, entry, state, changed, 3);
        }
    }

    @Override
    public final Preconditions2 loadState(Context context) {
        return i52.R;
    }

    @Override
    public final m36 loadSettings(Context context) {
        return ContextUtils.I(context);
    }

    @Override
    public final d46 createColorProvider(Context context) {
        return i52.O.u(context);
    }

    @Override
    public final RecordEntry createDefaultEntry(int appWidgetId) {
        RecordEntry entry = a56.a(appWidgetId, widgetId);
        u76 clockConfig = new u76(13);
        return RecordEntry.a(entry, null, new e56(WidgetSizeMode.Square, 6), e96.INSTANCE, clockConfig, 0L, 607);
    }

    @Override
    public final f96 defaultTheme(Context context) {
        return new a96();
    }

    @Override
    public final String getWidgetId() {
        return widgetId;
    }

    @Override
    public final RecordEntry migrateEntry(RecordEntry entry) {
        RecordEntry unchanged;
        // Only entries for which of2.h(entry.h, x86.INSTANCE) returns true are rebuilt with
        // e96.INSTANCE; all others are returned unchanged.
        if (!of2.h(entry.h, x86.INSTANCE)) {
            unchanged = entry;
        } else {
            unchanged = null;
        }
        return unchanged == null ? RecordEntry.a(entry, null, null, e96.INSTANCE, null, 0L, 895) : unchanged;
    }

    @Override
    public final void prepare(Context context) {
    }
}
