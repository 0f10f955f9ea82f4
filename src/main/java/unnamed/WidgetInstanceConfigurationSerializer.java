/*
 * Writes and reads a widget instance configuration record (RecordEntry) as a ten-element structure
 * whose element order fixes the indexes used in both directions. instanceId and widgetTypeId are
 * always written; the other eight are written only when they differ from their defaults or the
 * format asks for defaults. Reading collects values by index into locals plus a bit mask of which
 * indexes appeared, then hands both to the RecordEntry constructor. The tapAction and content
 * serializers come from RecordEntry.childSerializers, which childSerializers here uses too.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class WidgetInstanceConfigurationSerializer implements StructureSerializer {

    public static final WidgetInstanceConfigurationSerializer INSTANCE = new WidgetInstanceConfigurationSerializer();
    private static final SerialDescriptor2 descriptor;

    static {
        // INSTANCE is declared above, so it is set when passed here. Element names are registered
        // in index order 0 to 9, and the boolean flag is false only for instanceId and
        // widgetTypeId, the two elements that serialize always writes.
        GeneratedDescriptor parameterVar = new GeneratedDescriptor("com.talvarex.dev.widgetfoundry.domain.WidgetInstanceConfiguration", INSTANCE, 10);
        parameterVar.addElement("instanceId", false);
        parameterVar.addElement("widgetTypeId", false);
        parameterVar.addElement("schemaVersion", true);
        parameterVar.addElement("isConfigured", true);
        parameterVar.addElement("appearance", true);
        parameterVar.addElement("layout", true);
        parameterVar.addElement("typography", true);
        parameterVar.addElement("tapAction", true);
        parameterVar.addElement("content", true);
        parameterVar.addElement("updatedAtEpochMillis", true);
        descriptor = parameterVar;
    }

    @Override
    public final SerialDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object recordEntry) {
        RecordEntry obj = (RecordEntry) recordEntry;
        // getClass on the cast record throws NullPointerException for a null value before anything
        // is written.
        obj.getClass();
        SerialDescriptor2 descriptor2 = descriptor;
        ValueEncoder structure = encoder.beginStructure(descriptor2);
        LazyIntrinsicsKt[] lazyIntrinsicsKtArr = RecordEntry.childSerializers;
        structure.encodeIntElement(0, obj.instanceId, descriptor2);
        structure.encodeStringElement(descriptor2, 1, obj.widgetTypeId);
        // Defaults checked against: schemaVersion 3, isConfigured false, appearance
        // WidgetAppearance(null, 127), layout WidgetLayout(null, 7), a fresh WidgetTypography,
        // NoTapAction, NoConfigurable and updatedAtEpochMillis 0. A record holding exactly these
        // writes only the first two elements.
        if (structure.shouldEncodeElementDefault(descriptor2) || obj.schemaVersion != 3) {
            structure.encodeIntElement(2, obj.schemaVersion, descriptor2);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || obj.isConfigured) {
            structure.encodeBooleanElement(descriptor2, 3, obj.isConfigured);
        }
        // The check builds a fresh default object each time, so an appearance equal to a new
        // WidgetAppearance(null, 127) counts as default and is omitted.
        if (structure.shouldEncodeElementDefault(descriptor2) || !WidgetUtils2.safeEquals(obj.appearance, new WidgetAppearance(null, 127))) {
            structure.encodeSerializableElement(descriptor2, 4, WidgetAppearanceSerializer.INSTANCE, obj.appearance);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || !WidgetUtils2.safeEquals(obj.layout, new WidgetLayout(null, 7))) {
            structure.encodeSerializableElement(descriptor2, 5, WidgetLayoutSerializer.INSTANCE, obj.layout);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || !WidgetUtils2.safeEquals(obj.typography, new WidgetTypography())) {
            structure.encodeSerializableElement(descriptor2, 6, WidgetTypographySerializer.INSTANCE, obj.typography);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || !WidgetUtils2.safeEquals(obj.tapAction, NoTapAction.INSTANCE)) {
            // Indexes 7 and 8 use the lazily held serializers from RecordEntry.childSerializers,
            // fetched at the same array positions as the element indexes.
            structure.encodeSerializableElement(descriptor2, 7, (ValueSerializer) lazyIntrinsicsKtArr[7].getValue(), obj.tapAction);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || !WidgetUtils2.safeEquals(obj.content, NoConfigurable.INSTANCE)) {
            structure.encodeSerializableElement(descriptor2, 8, (ValueSerializer) lazyIntrinsicsKtArr[8].getValue(), obj.content);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || obj.updatedAtEpochMillis != 0) {
            structure.encodeLongElement(descriptor2, 9, obj.updatedAtEpochMillis);
        }
        structure.endStructure(descriptor2);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyIntrinsicsKt[] lazyIntrinsicsKtArr = RecordEntry.childSerializers;
        // Order must match descriptor indexes 0 to 9, since each position is paired with the
        // element of that index.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, WidgetAppearanceSerializer.INSTANCE, WidgetLayoutSerializer.INSTANCE, WidgetTypographySerializer.INSTANCE, (ValueSerializer) lazyIntrinsicsKtArr[7].getValue(), (ValueSerializer) lazyIntrinsicsKtArr[8].getValue(), LongValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor2 descriptor2 = descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        LazyIntrinsicsKt[] lazyIntrinsicsKtArr = RecordEntry.childSerializers;
        // i is the presence mask, i2 instanceId, i3 schemaVersion and j updatedAtEpochMillis; each
        // starts at zero, false or null and keeps that value if its element never appears.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        WidgetAppearance widgetAppearance = null;
        WidgetLayout widgetLayout = null;
        WidgetTypography typography = null;
        TapAction tapAction = null;
        Configurable configurable = null;
        boolean z = false;

        boolean z2 = true;
        long j = 0;
        while (z2) {
            // Each element index k sets bit 1 << k, so a stream holding only indexes 0, 1 and 9
            // leaves i = 1 | 2 | 512 = 515.
            int i4 = structure.decodeElementIndex(descriptor2);
            switch (i4) {
                case -1: {
                    z2 = false;
                    break;
                }
                case 0: {
                    // i4 briefly holds the decoded int before it is copied to i2; the switch has
                    // already dispatched, so this does not affect the loop.
                    i4 = structure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                    i2 = i4;
                    break;
                }
                case 1: {
                    str = structure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                }
                case 2: {
                    i4 = structure.decodeIntElement(descriptor2, 2);
                    i |= 4;
                    i3 = i4;
                    break;
                }
                case 3: {
                    z = structure.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    break;
                }
                case 4: {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier result available to the serializer.
                    Object decoded = structure.decodeSerializableElement(descriptor2, 4, WidgetAppearanceSerializer.INSTANCE, widgetAppearance);
                    widgetAppearance = (WidgetAppearance) decoded;
                    i |= 16;
                    break;
                }
                case 5: {
                    Object decoded = structure.decodeSerializableElement(descriptor2, 5, WidgetLayoutSerializer.INSTANCE, widgetLayout);
                    widgetLayout = (WidgetLayout) decoded;
                    i |= 32;
                    break;
                }
                case 6: {
                    WidgetTypography typography2 = (WidgetTypography) structure.decodeSerializableElement(descriptor2, 6, WidgetTypographySerializer.INSTANCE, typography);
                    typography = typography2;
                    i |= 64;
                    break;
                }
                case 7: {
                    TapAction tapAction2 = (TapAction) structure.decodeSerializableElement(descriptor2, 7, (ValueSerializer) lazyIntrinsicsKtArr[7].getValue(), tapAction);
                    tapAction = tapAction2;
                    i |= 128;
                    break;
                }
                case 8: {
                    Configurable configurable2 = (Configurable) structure.decodeSerializableElement(descriptor2, 8, (ValueSerializer) lazyIntrinsicsKtArr[8].getValue(), configurable);
                    configurable = configurable2;
                    i |= 256;
                    break;
                }
                case 9: {
                    j = structure.decodeLongElement(descriptor2, 9);
                    i |= 512;
                    break;
                }
                default:
                    // Any index outside 0 to 9, other than -1 which ends the loop, is rejected.
                    throw new UnknownFieldException(i4);
            }
        }
        structure.endStructure(descriptor2);
        // Values are passed together with the mask, so the constructor gets both what was read and
        // which elements were present; the argument order puts str before i3.
        return new RecordEntry(i, i2, str, i3, z, widgetAppearance, widgetLayout, typography, tapAction, configurable, j);
    }
}
