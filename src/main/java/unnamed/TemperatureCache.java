/*
 * Derives colour-temperature data around one input colour, computing each structure lazily on
 * first use and caching it in a field. getHueCircle builds 361 colours, one at each whole hue from
 * 0 to 360, with the input's chroma and tone. getCircle adds the input and sorts the result with
 * HueComparator, and getTemperatureMap scores each of these colours. getInterpolation places a
 * colour between the scores of the first and last circle entries. Equality and hashing depend only
 * on the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TemperatureCache {
    public final ColorValue input;
    public ColorValue cachedColor;
    public ArrayList cachedCircle;
    public HashMap temperatureMap;
    public ArrayList huePoints;

    public TemperatureCache(ColorValue input) {
        this.input = input;
    }

    public final ColorValue firstPoint() {
        return (ColorValue) this.getCircle().get(0);
    }

    public final List getHueCircle() {
        ArrayList arrayList = this.huePoints;
        if (arrayList != null) {
            return arrayList;
        }
        arrayList = new ArrayList();
        double hue = 0.0;
        // The loop includes 360, so both 0 and 360 appear, giving 361 entries.
        while (hue <= 360.0) {
            arrayList.add(ColorMath.fromHueChroma(hue, this.input.chroma, this.input.tone));
            hue += 1.0;
        }
        return this.huePoints = ListHelper.unmodifiable(ArrayHelper.copy(arrayList));
    }

    public final List getCircle() {
        ArrayList list = this.cachedCircle;
        if (list != null) {
            return list;
        }
        List list2 = getHueCircle();
        // The hue list is copied before the input is added, so the cached hue circle keeps its 361
        // entries.
        list = new ArrayList(list2);
        list.add(input);
        CollectionSorter.sortWith(list, new HueComparator(4, this));
        return this.cachedCircle = list;
    }

    public final double getInterpolation(ColorValue color) {
        // The range is the last score minus the first, and a zero range returns 0.5; e.g. first
        // −0.5, last 0.5 and colour 0 give 0.5/1.0 = 0.5. Only the circle's colours and the input
        // are keys, and any other colour fails when unboxed.
        double d = ((Number)getTemperatureMap().get(lastPoint())).doubleValue() - ((Number)getTemperatureMap().get(firstPoint())).doubleValue();
        double d2 = ((Number)getTemperatureMap().get(color)).doubleValue() - ((Number)getTemperatureMap().get(firstPoint())).doubleValue();
        if (d == 0.0) {
            return 0.5;
        }
        return d2 / d;
    }

    /** Maps each color of the hue circle and the input to a temperature taken from its Lab hue and chroma. */
    public final Map getTemperatureMap() {
        HashMap map = this.temperatureMap;
        if (map != null) {
            return map;
        }
        List hueCircle = this.getHueCircle();
        List colors = new ArrayList(hueCircle);
        colors.add(this.input);
        map = new HashMap();
        for (ColorValue color : (List<ColorValue>) colors) {
            double[] lab = BottomAppBarBehavior.argbToLab(color.argb);
            double a = lab[1];
            double b = lab[2];
            // The hue is the Lab angle atan2(b, a) in degrees, folded into [0, 360).
            double hueDegrees = Math.atan2(b, a) * (180.0 / Math.PI);
            hueDegrees %= 360.0;
            if (hueDegrees < 0.0) {
                hueDegrees += 360.0;
            }
            double chroma = Math.hypot(a, b);
            // The score is −0.5 + 0.02·chroma^1.07·cos(hue − 50°): highest at 50°, lowest at 230°,
            // and exactly −0.5 for chroma 0.
            double v = Math.pow(chroma, 1.07) * 0.02;
            double shiftedHue = (hueDegrees - 50.0) % 360.0;
            if (shiftedHue < 0.0) {
                shiftedHue += 360.0;
            }
            double coolScale = Math.cos(shiftedHue * (Math.PI / 180.0));
            map.put(color, -0.5 + (v * coolScale));
        }
        this.temperatureMap = map;
        return map;
    }

    public final ColorValue lastPoint() {
        return (ColorValue) this.getCircle().get(this.getCircle().size() - 1);
    }

    @Override
    public final int hashCode() {
        // Hash and equality both come only from the input colour, so caches for equal inputs are
        // interchangeable as keys.
        return this.input.argb;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TemperatureCache) {
                return this.input.equals(((TemperatureCache)object).input);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "TemperatureCache(input=" + this.input + ")";
    }
}
