/*
 * kotlinx.serialization serializer for WidgetAppearance with seven properties at fixed indices 0
 * to 6. serialize writes a property only if output.w(desc) holds or the value differs from a
 * freshly built default. deserialize reads indices until -1, records each one seen as a bit in a
 * mask, and passes the mask and values to the WidgetAppearance constructor. childSerializers must
 * list serializers in the same index order as the descriptor names.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.WidgetColorMode;
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode;

import kotlinx.serialization.UnknownFieldException;

public final class WidgetAppearanceSerializer implements GeneratedSerializer {
    public static final WidgetAppearanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WidgetAppearanceSerializer serializer = new WidgetAppearanceSerializer();
        INSTANCE = serializer;
        // The count 7 must equal the number of k calls below. Reordering those calls would shift
        // every index that serialize and deserialize use.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.talvarex.dev.widgetfoundry.domain.WidgetAppearance", serializer, 7);
        pluginDescriptor.k("colorMode", true);
        pluginDescriptor.k("themeMode", true);
        pluginDescriptor.k("themeRecipe", true);
        pluginDescriptor.k("light", true);
        pluginDescriptor.k("dark", true);
        pluginDescriptor.k("backgroundOpacity", true);
        pluginDescriptor.k("shape", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WidgetAppearanceSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WidgetAppearance self = (WidgetAppearance)value;
        // A null value fails here with NullPointerException before anything is written.
        self.getClass();
        WidgetShape shape = self.shape;
        float backgroundOpacity = self.backgroundOpacity;
        WidgetColorOverrides dark = self.dark;
        WidgetColorOverrides light = self.light;
        ThemeRecipe themeRecipe = self.themeRecipe;
        WidgetThemeMode themeMode = self.themeMode;
        WidgetColorMode colorMode = self.colorMode;
        SerialDescriptor desc = WidgetAppearanceSerializer.descriptor;
        // Every property is written to this output, and v(desc) finishes it at the end.
        Encoder output = encoder.a(desc);
        Lazy[] serializers = WidgetAppearance.childSerializers;
        // Properties still holding their default value are only written when the format asks for defaults.
        if(output.w(desc) || colorMode != WidgetColorMode.FollowAppTheme) {
            output.q(desc, 0, (KSerializer)serializers[0].getValue(), colorMode);
        }
        if(output.w(desc) || themeMode != WidgetThemeMode.Auto) {
            output.q(desc, 1, (KSerializer)serializers[1].getValue(), themeMode);
        }
        // Each default is built anew and compared with of2.h on every call, so a themeRecipe equal
        // to new ThemeRecipe(null, 7) is left out.
        if(output.w(desc) || !of2.h(themeRecipe, new ThemeRecipe(null, 7))) {
            output.q(desc, 2, ThemeRecipeSerializer.INSTANCE, themeRecipe);
        }
        if(output.w(desc) || !of2.h(light, new WidgetColorOverrides(null, null, null, null, 0x1F))) {
            output.q(desc, 3, WidgetColorOverridesSerializer.INSTANCE, light);
        }
        if(output.w(desc) || !of2.h(dark, new WidgetColorOverrides(null, null, null, null, 0x1F))) {
            output.q(desc, 4, WidgetColorOverridesSerializer.INSTANCE, dark);
        }
        // Float.compare is used in place of ==. An opacity of 0.5 is written, 1.0 is left out, and
        // NaN is written because its compare result is non-zero.
        if(output.w(desc) || Float.compare(backgroundOpacity, 1.0f) != 0) {
            // Opacity is written as a raw float through g and h rather than through q with a
            // serializer.
            output.g(desc, 5);
            output.h(backgroundOpacity);
        }
        if(output.w(desc) || !of2.h(shape, new RoundedRectangle(0x18))) {
            output.q(desc, 6, (KSerializer)serializers[6].getValue(), shape);
        }
        output.v(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = WidgetAppearance.childSerializers;
        // Index 5 uses oo1.a, matching the raw float read in deserialize. The others come from the
        // lazy array or from INSTANCE singletons.
        return new KSerializer[]{((KSerializer)serializers[0].getValue()), ((KSerializer)serializers[1].getValue()), ThemeRecipeSerializer.INSTANCE, WidgetColorOverridesSerializer.INSTANCE, WidgetColorOverridesSerializer.INSTANCE, oo1.a, ((KSerializer)serializers[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int nextMask;
        Object decoded;
        SerialDescriptor desc = WidgetAppearanceSerializer.descriptor;
        CompositeDecoder input = decoder.s(desc);
        Lazy[] serializers = WidgetAppearance.childSerializers;
        Object colorMode = null;
        // Bit i is set when index i is read. Input holding only colorMode and backgroundOpacity
        // gives mask 1 | 0x20 = 0x21.
        int mask = 0;
        Object shape = null;
        Object themeMode = null;
        Object dark = null;
        Object light = null;
        Object themeRecipe = null;
        // Properties absent from the input stay null, or 0.0f for the opacity, and only the mask
        // shows they were missing.
        float backgroundOpacity = 0.0f;
        boolean reading = true;
        while(reading) {
            int index = input.f(desc);
            switch(index) {
                case 0: {
                    decoded = input.p(desc, 0, ((KSerializer)serializers[0].getValue()), colorMode);
                    nextMask = mask | 1;
                    colorMode = decoded;
                    mask = nextMask;
                    break;
                }
                case 1: {
                    themeMode = input.p(desc, 1, ((KSerializer)serializers[1].getValue()), themeMode);
                    mask |= 2;
                    break;
                }
                case 2: {
                    decoded = input.p(desc, 2, ThemeRecipeSerializer.INSTANCE, themeRecipe);
                    nextMask = mask | 4;
                    themeRecipe = decoded;
                    mask = nextMask;
                    break;
                }
                case 3: {
                    decoded = input.p(desc, 3, WidgetColorOverridesSerializer.INSTANCE, light);
                    nextMask = mask | 8;
                    light = decoded;
                    mask = nextMask;
                    break;
                }
                case 4: {
                    decoded = input.p(desc, 4, WidgetColorOverridesSerializer.INSTANCE, dark);
                    nextMask = mask | 16;
                    dark = decoded;
                    mask = nextMask;
                    break;
                }
                case 5: {
                    backgroundOpacity = input.e(desc, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    shape = input.p(desc, 6, ((KSerializer)serializers[6].getValue()), shape);
                    mask |= 0x40;
                    break;
                }
                // -1 ends the loop. Any index not listed above throws UnknownFieldException.
                case -1: {
                    reading = false;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // m(desc) runs only after the loop has reached -1.
        input.m(desc);
        return new WidgetAppearance(mask, ((WidgetColorMode)colorMode), ((WidgetThemeMode)themeMode), ((ThemeRecipe)themeRecipe), ((WidgetColorOverrides)light), ((WidgetColorOverrides)dark), backgroundOpacity, ((WidgetShape)shape));
    }
}
