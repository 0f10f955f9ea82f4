/*
 * Zero-argument factory whose selector picks one value to produce when called. The value is a
 * millisecond reading of the nanosecond clock, a service locator from the global registry, or a
 * serializer for one of the widget configuration types. Each call builds or fetches its result
 * again. Object serializers wrap a singleton with its serial name and an empty annotation array.
 * The result is typed as Object, so each caller must know what its selector returns.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.ClockDisplayMode;
import com.talvarex.dev.widgetfoundry.domain.DateFormat;
import com.talvarex.dev.widgetfoundry.domain.FirstDayOfWeek;
import com.talvarex.dev.widgetfoundry.domain.TemperatureUnit;
import com.talvarex.dev.widgetfoundry.domain.WidgetColorMode;
import com.talvarex.dev.widgetfoundry.domain.WidgetSizeMode;
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode;

import java.lang.annotation.Annotation;

public final class DomainSerializerFactory implements Function0 {
    public final int selector;

    public DomainSerializerFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Dividing by 1,000,000 turns nanoseconds into milliseconds, so 5,000,000,000 ns
                // gives 5000. System.nanoTime has an arbitrary origin, so only differences between
                // readings carry meaning.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 1:
                // Fetches the locator key from the registry singleton and asks it to create a
                // locator. The getClass call throws NullPointerException if create returned null.
                final ServiceLocator create = ((ServiceLocatorKey) ServiceRegistry.getInstance().get(ServiceLocatorKey.class)).create();
                create.getClass();
                return create;
            case 2:
                return WidgetColorMode.Companion.serializer();
            case 3:
                return WidgetThemeMode.Companion.serializer();
            case 4:
                return PanelMode.Companion.serializer();
            case 5:
                // The enum serializer is built from the qualified serial name and every constant
                // the enum declares.
                return new EnumValuesSerializer("com.talvarex.dev.widgetfoundry.domain.WidgetColorMode", WidgetColorMode.values());
            case 6:
                // Selectors 6, 12 and 20 all use the serial name "inherit", but each one maps to a
                // different singleton.
                return new ObjectInstanceSerializer("inherit", InheritStyle.INSTANCE, new Annotation[0]);
            case 7:
                return DisplayStyle.Companion.serializer();
            // Selectors 7 through 11 all return DisplayStyle's companion serializer.
            case 8:
                return DisplayStyle.Companion.serializer();
            case 9:
                return DisplayStyle.Companion.serializer();
            case 10:
                return DisplayStyle.Companion.serializer();
            case 11:
                return DisplayStyle.Companion.serializer();
            case 12:
                return new ObjectInstanceSerializer("inherit", InheritMode.INSTANCE, new Annotation[0]);
            case 13:
                return WidgetPosition.Companion.serializer();
            case 14:
                return Configurable.Companion.serializer();
            case 15:
                return WidgetSizeMode.Companion.serializer();
            case 16:
                return new ObjectInstanceSerializer("device", DeviceOption.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectInstanceSerializer("brand_default", BrandDefault.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectInstanceSerializer("color_of_day", ColorOfDay.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectInstanceSerializer("circle", CircleShape.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectInstanceSerializer("inherit", InheritShape.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectInstanceSerializer("oval", OvalShape.INSTANCE, new Annotation[0]);
            case 22:
                return new EnumValuesSerializer("com.talvarex.dev.widgetfoundry.domain.WidgetSizeMode", WidgetSizeMode.values());
            case 23:
                return FirstDayOfWeek.Companion.serializer();
            case 24:
                return ClockDisplayMode.Companion.serializer();
            case 25:
                return LocaleFormat.Companion.serializer();
            case 26:
                return TemperatureUnit.Companion.serializer();
            case 27:
                return DateFormat.Companion.serializer();
            case 28:
                return new ObjectInstanceSerializer("empty", EmptyOption.INSTANCE, new Annotation[0]);
            // Any selector outside 0 to 28 ends here and gets a list serializer over int elements,
            // built with the extra argument 2.
            default:
                return new ElementListSerializer(IntElementSerializer.INSTANCE, 2);
        }
    }
}
