/*
 * Converts a CalendarConfig to and from a structure named "calendar" with three optional elements:
 * firstDayOfWeek, showWeekNumbers and maxEvents. Serializing skips each element that equals its
 * default (System, false, 3) unless the format asks for defaults. Deserializing reads the elements
 * in any order, records which ones arrived in a bitmask, and hands that mask to the CalendarConfig
 * constructor. Element indices 0 to 2 follow the addElement order in the static block and the
 * order of childSerializers().
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.FirstDayOfWeek;

import kotlinx.serialization.UnknownFieldException;

public final class CalendarSerializer implements GeneratedSerializer {

    public static final CalendarSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CalendarConfig config = (CalendarConfig) value;
        int maxEvents = config.maxEvents;
        boolean showWeekNumbers = config.showWeekNumbers;
        FirstDayOfWeek firstDayOfWeek = config.firstDayOfWeek;
        SerialDescriptor descriptor = CalendarSerializer.descriptor;
        Encoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = CalendarConfig.childSerializers;
        // Elements holding their default value are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor) || firstDayOfWeek != FirstDayOfWeek.System) {
            // Index 0 uses the lazily resolved serializer in slot 0 of
            // CalendarConfig.childSerializers, the same one childSerializers() returns.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), firstDayOfWeek);
        }
        // Because false is the default, a true value is always written, and false is written only
        // when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || showWeekNumbers) {
            output.encodeBooleanElement(descriptor, 1, showWeekNumbers);
        }
        // For example, a maxEvents of 5 is always written, while 3 is skipped unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor) || maxEvents != 3) {
            output.l(2, maxEvents, descriptor);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                    (KSerializer) CalendarConfig.childSerializers[0].getValue(),
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // One bit per element that was present in the input
        int seenMask = 0;
        // These start at Java's zero values, and an element missing from the input keeps that
        // value; seenMask tells CalendarConfig which ones were actually read.
        boolean showWeekNumbers = false;
        int maxEvents = 0;
        FirstDayOfWeek firstDayOfWeek = null;
        SerialDescriptor descriptor = CalendarSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CalendarConfig.childSerializers;
        boolean reading = true;

        while (reading) {
            // -1 means the structure has ended. An index may repeat, and then the later value
            // overwrites the earlier one; for index 0 the previous value is also passed into
            // decodeSerializableElement.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    firstDayOfWeek = (FirstDayOfWeek) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), firstDayOfWeek);
                    seenMask |= 1;
                    break;
                case 1:
                    showWeekNumbers = input.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    maxEvents = input.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                default:
                    // Any index outside -1 to 2 ends decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // For example, input holding only maxEvents yields a seenMask of 4, with firstDayOfWeek
        // still null.
        return new CalendarConfig(seenMask, firstDayOfWeek, showWeekNumbers, maxEvents);
    }

    static {
        CalendarSerializer serializer = new CalendarSerializer();
        INSTANCE = serializer;
        // The 3 is the element count, and each true marks that element optional, which lets
        // serialize leave out defaults.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("calendar", serializer, 3);
        generatedDescriptor.addElement("firstDayOfWeek", true);
        generatedDescriptor.addElement("showWeekNumbers", true);
        generatedDescriptor.addElement("maxEvents", true);
        descriptor = generatedDescriptor;
    }
}
