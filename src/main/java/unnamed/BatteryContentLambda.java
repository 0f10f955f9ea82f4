/*
 * Bundles the arguments of one of three composable content calls so that a caller can later run it
 * as a two-argument function taking a Composer and an int. The kind field picks the call. Kinds 0
 * and 1 pass a BatteryDeviceInfo, ColorScheme2, MigrationRecord and size to the battery content of
 * BatteryComposables or BatteryWidgetComposables. Any other kind passes a size, ContentStyle,
 * ContentData and Modifier2 to SourceInfo.content. The three Object fields hold the call's
 * arguments in the order each constructor receives them.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo;

public final class BatteryContentLambda implements Function2 {
    public final int kind;
    public final float size;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Takes the kind from the last argument, so this one constructor serves both battery variants,
     * 0 and 1.
     */
    public BatteryContentLambda(BatteryDeviceInfo batteryDeviceInfo, ColorScheme2 colorScheme, MigrationRecord migrationRecord, float f, int i, int i1) {
        this.kind = i1;
        this.first = batteryDeviceInfo;
        this.second = colorScheme;
        this.third = migrationRecord;
        this.size = f;
        this.flags = i;
    }

    /**
     * Always sets kind 2, which invoke handles in its default branch; here flags comes from the
     * last argument.
     */
    public BatteryContentLambda(float f, ContentStyle contentStyle, ContentData contentData, Modifier2 modifier, int i, int i1) {
        this.kind = 2;
        this.size = f;
        this.first = contentStyle;
        this.second = contentData;
        this.third = modifier;
        this.flags = i1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                BatteryDeviceInfo info = (BatteryDeviceInfo) first;
                ColorScheme2 colorScheme = (ColorScheme2) second;
                MigrationRecord record = (MigrationRecord) third;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // The lowest bit of the stored flags is forced on before spreadBits, and the
                // result goes to the composable as its changed value.
                int changed = RecastBuilder.spreadBits(flags | 1);
                BatteryComposables.batteryContent(info, colorScheme, record, size, composer, changed);
                return unit;
            }
            case 1: {
                BatteryDeviceInfo info = (BatteryDeviceInfo) first;
                ColorScheme2 colorScheme = (ColorScheme2) second;
                MigrationRecord record = (MigrationRecord) third;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                int changed = RecastBuilder.spreadBits(flags | 1);
                BatteryWidgetComposables.batteryContent(info, colorScheme, record, size, composer, changed);
                return unit;
            }
            default: {
                ContentStyle style = (ContentStyle) first;
                ContentData data = (ContentData) second;
                Modifier2 modifier = (Modifier2) third;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Unlike the battery branches, the changed value here comes from the fixed 65, and
                // the stored flags travel as a separate last argument.
                int changed = RecastBuilder.spreadBits(65);
                SourceInfo.content(this.size, style, data, modifier, composer, changed, this.flags);
                return unit;
            }
        }
    }
}
