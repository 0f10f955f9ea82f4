/*
 * Singleton that builds the serializer for the sealed WidgetLocationReference type, with
 * Coordinates handled by its own serializer and DeviceLocation as an object named "device".
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class WidgetLocationReferenceSerializer {
    public static final WidgetLocationReferenceSerializer INSTANCE = new WidgetLocationReferenceSerializer();

    public final EnumSerializer serializer() {
        ClassReferenceFactory factory = ClassReferences.factory;
        // The subclass and serializer arrays pair up by index, so their order must match.
        return new SealedSerializer("com.talvarex.dev.widgetfoundry.domain.WidgetLocationReference", factory.classFor(WidgetLocationReference.class), new ClassReference[]{factory.classFor(Coordinates.class), factory.classFor(DeviceLocation.class)}, new EnumSerializer[]{CoordinatesSerializer.INSTANCE, new SerialDescriptor("device", DeviceLocation.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
