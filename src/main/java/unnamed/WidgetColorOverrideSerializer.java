/*
 * Serializer factory for WidgetColorOverride, used through the shared Default instance. Each
 * serializer() call builds new class and serializer arrays and a new SealedSerializer, and caches
 * nothing between calls.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class WidgetColorOverrideSerializer {
   public static final WidgetColorOverrideSerializer Default = new WidgetColorOverrideSerializer();

   // Sealed serializer over the two override variants; "inherit" is a singleton.
   public final ValueSerializer serializer() {
      ClassReflectionFactory factory = ClassReflection.FACTORY;
      KotlinClass baseClass = factory.classOf(WidgetColorOverride.class);
      // The subclass array and the serializer array are paired by position, so both must keep the
      // same order.
      KotlinClass[] subclasses = {factory.classOf(ExplicitColorOverride.class), factory.classOf(InheritColorOverride.class)};
      InheritColorOverride inherit = InheritColorOverride.INSTANCE;
      // Neither the inherit object nor the base class carries annotations, so both annotation
      // arrays are empty.
      Annotation[] objectAnnotations = new Annotation[0];
      SingletonSerializer inheritSerializer = new SingletonSerializer("inherit", inherit, objectAnnotations);
      ValueSerializer[] subclassSerializers = {ExplicitColorOverrideSerializer.INSTANCE, inheritSerializer};
      Annotation[] classAnnotations = new Annotation[0];
      return new SealedSerializer("com.talvarex.dev.widgetfoundry.domain.WidgetColorOverride", baseClass, subclasses,
              subclassSerializers, classAnnotations);
   }
}
