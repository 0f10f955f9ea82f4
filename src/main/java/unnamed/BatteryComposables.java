/*
 * Draws a battery-status card. BatteryList lays a fixed two-device list into a sized, bordered and
 * padded lazy column, passing a remembered BatteryListContent as the column's content function.
 * BatteryDeviceRow draws one device as a progress-style bar with an icon, the name, the percentage
 * and an optional charging icon. Both functions open a restart group, fold the caller's $changed
 * bits with per-parameter change checks, and skip their body when nothing changed. On exit each
 * installs a restart block that replays it with the same arguments.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo;

import java.util.List;

public abstract class BatteryComposables {
    public static final void BatteryList(MigrationRecord width, float maxHeight, float cw, ColorScheme2 colors, Composer $composer, final int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1215691998);
        // Each parameter owns a three-bit slot: 2 means unchanged and 4 means changed, shifted by
        // 3 per parameter, so width uses 2/4, maxHeight 16/32, cw 128/256 and colors 1024/2048.
        // Unlike BatteryDeviceRow, the caller's bits are OR-ed in and every check runs.
        int i = $changed | (composer.changed(width) ? 4 : 2) | (composer.changed(maxHeight) ? 32 : 16) | (composer.changed(cw) ? 256 : 128) | (composer.changed(colors) ? 2048 : 1024);
        // 1171 masks bit 0 plus each slot's unchanged bit. If all four parameters report
        // unchanged, i is 2|16|128|1024 = 1170, so the test is false and the composer may skip.
        // Any changed slot makes the test true.
        if (!composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // The entries are fixed, one PHONE-type and one HEADSET-type device, each with its own
            // icon, and the list is rebuilt on every execution.
            List<BatteryDeviceInfo> list = ArrayHelper.asList(new BatteryDeviceInfo[]{new BatteryDeviceInfo("1", "Pixel 11 PRO", 85, true, DrawableIds.ic_mobile_phone, BatteryDeviceInfo.DeviceType.PHONE), new BatteryDeviceInfo("2", "Pixel Buds Pro", 45, false, DrawableIds.ic_headset_black_24dp, BatteryDeviceInfo.DeviceType.HEADSET)});
            // The card is sized maxHeight by cw and given colors.background in a 20-radius rounded
            // shape. The 8 of padding comes after the border, so it sits inside the card.
            Modifier modifier = WidgetUtils3.paddingAll(BorderModifier.border(SizeModifierKt.sizeOf(EmptyModifier.INSTANCE, maxHeight, cw), colors.background, CornerShapes.rounded(20.0f)), 8.0f);
            // The remembered content is rebuilt when width, colors, maxHeight or the list instance
            // changed. cw is left out because BatteryListContent does not receive it.
            boolean changed = (i & 14) == 4 | ((i & 7168) == 2048 | composer.changedInstance(list)) | (i & 112) == 32;
            Object content = composer.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (changed || content == ComposerCompanion.Empty) {
                BatteryListContent listContent = new BatteryListContent(list, colors, width, maxHeight, 0);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.lazyColumn(modifier, null, null, null, CalendarWidgetHelper.VERTICAL_CENTER, null, false, null, (Function1) content, composer, 196608, 478);
        }
        // When a restart scope exists, its block replays BatteryList with the same arguments and
        // the caller's original $changed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BatteryListRecompose(width, maxHeight, cw, colors, $changed, 0);
        }
    }

    public static final void BatteryDeviceRow(final BatteryDeviceInfo device, final ColorScheme2 colors, final MigrationRecord width, final float cw, Composer $composer, final int $changed) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1332143976);
        // A slot is computed only when the caller left it zero; a non-zero slot is taken as given.
        // For device and colors, bit 8 or 64 in the caller's slot selects changedInstance over
        // changed.
        if ((6 & $changed) == 0) {
            if ((8 & $changed) == 0) {
                i = composer.changed(device) ? 4 : 2;
            } else {
                i = composer.changedInstance(device) ? 4 : 2;
            }
            i |= $changed;
        } else {
            i = $changed;
        }
        if ((48 & $changed) == 0) {
            if ((64 & $changed) == 0) {
                i |= composer.changed(colors) ? 32 : 16;
            } else {
                i |= composer.changedInstance(colors) ? 32 : 16;
            }
        }
        if ((384 & $changed) == 0) {
            i |= composer.changed(width) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            i |= composer.changed(cw) ? 2048 : 1024;
        }
        // The skip rule matches BatteryList: all four slots unchanged gives 1170 and lets the
        // composer skip the body.
        if (!composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // A level of 85 gives 0.85. The fill box below is then cw * 0.85 wide, so with cw 200
            // it spans 170 while the track spans the whole row.
            float batteryPercent = device.getLevel() / 100.0f;
            boolean isPhone = device.getType() == BatteryDeviceInfo.DeviceType.PHONE;
            // Phones use the primary colour and every other type uses the secondary one. The track
            // is the same hue at 0.3 or 0.2 alpha, so the fill stands out against it.
            long trackColor = isPhone ? ConfigSection.withAlpha(0.3f, colors.primary) : ConfigSection.withAlpha(0.2f, colors.secondary);
            long fillColor = isPhone ? colors.primary : colors.secondary;
            long textColor = width.contentColor(colors);
            // Each row is full width and 56 high, with symmetric padding of 0 and 4.
            Modifier modifier = WidgetUtils3.paddingSymmetric(SizeModifierKt.height(SizeModifierKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 56.0f), 0.0f, 4.0f, 1);
            // The box aligns its children centre-left, so the fill bar grows from the left edge.
            // The track, fill and content row stack in call order.
            LayoutPolicy boxPolicy = BoxStyle.boxMeasurePolicy(CalendarWidgetHelper.CENTER_LEFT, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.b.b;
            // The box node is created on first insertion and reused afterwards. The measure
            // policy, local map, key hash and modifier are applied to it before any child is
            // emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            AppUtils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.b.e;
            AppUtils.setIfChanged(composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a redundant update on recomposition.
            if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                GeneralUtils.bindInt(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.b.d;
            AppUtils.setIfChanged(composer, setModifier, materialized);
            BoxStyle.Box(BorderModifier.border(SizeModifierKt.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), trackColor, CornerShapes.rounded(16.0f)), composer, 0);
            BoxStyle.Box(BorderModifier.border(SizeModifierKt.width(SizeModifierKt.fillMaxHeight(EmptyModifier.INSTANCE, 1.0f), cw * batteryPercent), fillColor, CornerShapes.rounded(16.0f)), composer, 0);
            // The content row fills the box with 16 of horizontal padding. It is emitted with the
            // same node steps as the box, reusing the setters captured above.
            Modifier modifier2 = WidgetUtils3.paddingSymmetric(SizeModifierKt.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), 16.0f, 0.0f, 2);
            RowMeasureMeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(ColorComposables.start, CalendarWidgetHelper.CENTER, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.b.c(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AppUtils.setIfChanged(composer, setMeasurePolicy, rowMeasure);
            AppUtils.setIfChanged(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                GeneralUtils.bindInt(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            AppUtils.setIfChanged(composer, setModifier, materialized2);
            // A 24 icon comes first, then a 12 spacer, the name and the percentage, so a level of
            // 45 renders as "45%". Both texts use size 14 and the LABEL font.
            Icon.render(PainterResources.painterResource(device.getIconRes(), composer, 0), null, SizeModifierKt.size(EmptyModifier.INSTANCE, 24.0f), textColor, composer, 440, 0);
            AppUtils.Spacer(composer, SizeModifierKt.width(EmptyModifier.INSTANCE, 12.0f));
            FontSpec font = FontSpec.LABEL;
            TextComposable.Text(device.getName(), new TextDecorationStyle(1.0f, true), textColor, CommonUtils.packInt(14), font, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            TextComposable.Text(device.getLevel() + "%", null, textColor, CommonUtils.packInt(14), font, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Both branches open a replaceable group with its own key, so toggling charging swaps
            // one group without shifting the rest of the slot table.
            if (device.isCharging()) {
                composer.startReplaceableGroup(627643752);
                AppUtils.Spacer(composer, SizeModifierKt.width(EmptyModifier.INSTANCE, 8.0f));
                Icon.render(PainterResources.painterResource(DrawableIds.bolt_black_24dp, composer, 0), null, SizeModifierKt.size(EmptyModifier.INSTANCE, 16.0f), textColor, composer, 440, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(627958960);
                composer.end(false);
            }
            // The two end(true) calls close the row node and then the box node, the reverse of
            // their start order.
            composer.end(true);
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BatteryRowRecompose(device, colors, width, cw, $changed, 0);
        }
    }
}
