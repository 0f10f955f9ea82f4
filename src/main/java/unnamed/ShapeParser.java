/*
 * Reads one transform object from a Lottie JSON reader into a ParsedTransform. Each key is matched
 * against propertyNames, and its value is parsed into anchor, position, scale, rotation, opacity
 * or skew animations. Keys are handled in a single pass, so a repeated key overwrites the earlier
 * value. After the pass, static values equal to the identity transform become null, and an rz key
 * also adds a warning to composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.List;

public abstract class ShapeParser {
    /**
     * Ten keys whose positions 0 to 9 match the switch cases in parse: a anchor, p position, s
     * scale, rz and r rotation, o opacity, so and eo start and end opacity, sk skew, sa skew
     * angle.
     */
    public static final BroadcastRecord propertyNames = BroadcastRecord.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    /**
     * The only key read inside the anchor's nested object.
     */
    public static final BroadcastRecord keyframeNames = BroadcastRecord.of("k");

    public static ParsedTransform parse(com.airbnb.lottie.parser.moshi.c reader, CompositionData composition) {
        PointAnimValue anchorPoint = null;
        PositionAnimValue position = null;
        AnimValue scale = null;
        FloatAnimValue rotation = null;
        AnimValue opacity = null;
        FloatAnimValue startOpacity = null;
        FloatAnimValue endOpacity = null;
        FloatAnimValue skew = null;
        FloatAnimValue skewAngle = null;
        // When N() reports BEGIN_OBJECT the flag is set, and this j() call is paired with the t()
        // call after the loop.
        boolean opacityFromInt = reader.N() == JsonReader$Token.BEGIN_OBJECT;
        if (opacityFromInt) {
            reader.j();
        }
        while (reader.z()) {
            switch (reader.Z(propertyNames)) {
                // Anchor data sits in a nested object. Only its k member is parsed, other members
                // go to b0 and d0, and a later k replaces an earlier one.
                case 0:
                    reader.j();
                    while (reader.z()) {
                        if (reader.Z(keyframeNames) != 0) {
                            reader.b0();
                            reader.d0();
                        } else {
                            anchorPoint = PathValueParser.parsePoints(reader, composition);
                        }
                    }
                    reader.t();
                    break;
                case 1:
                    position = PathValueParser.parsePosition(reader, composition);
                    break;
                case 2:
                    // Scale keyframes are parsed with Shape.SCALE_PARSER and wrapped as AnimValue
                    // kind 4.
                    scale = new AnimValue(4, KeyframeListParser.parse(reader, composition, 1.0f, Shape.SCALE_PARSER, false));
                    break;
                // There is no break here. After the 3D warning, rz falls through and is parsed
                // exactly like r.
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AppContextHolder.parseFloats(reader, composition, false);
                    List rotationKfs = (List) rotation.keyframes;
                    // An empty list, or a first keyframe with a null value, gets a keyframe valued
                    // 0 that spans frame 0 to composition.endFrame. This keeps keyframe 0 present
                    // and non-null for the zero check further down.
                    if (rotationKfs.isEmpty()) {
                        rotationKfs.add(new KeyframeItem(composition, 0.0f, Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else if (((KeyframeItem) rotationKfs.get(0)).value == null) {
                        rotationKfs.set(0, new KeyframeItem(composition, 0.0f, Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    }
                    break;
                case 5:
                    opacity = AppContextHolder.parseValues(reader, composition);
                    break;
                case 6:
                    startOpacity = AppContextHolder.parseFloats(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AppContextHolder.parseFloats(reader, composition, false);
                    break;
                case 8:
                    skew = AppContextHolder.parseFloats(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AppContextHolder.parseFloats(reader, composition, false);
                    break;
                // Unmatched keys go to b0 and d0, as unmatched members do in the anchor loop.
                default:
                    reader.b0();
                    reader.d0();
            }
        }
        if (opacityFromInt) {
            reader.t();
        }
        // Static values that leave the transform unchanged are dropped to null. These are an
        // anchor or position at (0, 0), a rotation, skew or skew angle of 0, and a scale of 1 by
        // 1. Animated values are kept, and the opacity values are never dropped.
        if (anchorPoint != null && anchorPoint.isStatic() && ((PointF) ((KeyframeItem) anchorPoint.pointKeyframes.get(0)).value).equals(0.0f, 0.0f)) {
            anchorPoint = null;
        }

        // A SplitPosition is kept even when it is static at the origin.
        if (position != null && !(position instanceof SplitPosition) && position.isStatic() && ((PointF) ((KeyframeItem) position.getKeyframes().get(0)).value).equals(0.0f, 0.0f)) {
            position = null;
        }

        if (rotation != null && rotation.isStatic() && ((Float) ((KeyframeItem) ((List) rotation.keyframes).get(0)).value).floatValue() == 0.0f) {
            rotation = null;
        }

        // Both axes must equal 1.0f. A static scale of 1 by 2 is kept.
        if (scale != null && scale.isStatic() && ((ScalePair) ((KeyframeItem) ((List) scale.keyframes).get(0)).value).scaleX == 1.0f && ((ScalePair) ((KeyframeItem) ((List) scale.keyframes).get(0)).value).scaleY == 1.0f) {
            scale = null;
        }

        if (skew != null && skew.isStatic() && ((Float) ((KeyframeItem) ((List) skew.keyframes).get(0)).value).floatValue() == 0.0f) {
            skew = null;
        }

        if (skewAngle != null && skewAngle.isStatic() && ((Float) ((KeyframeItem) ((List) skewAngle.keyframes).get(0)).value).floatValue() == 0.0f) {
            skewAngle = null;
        }

        // A null argument means the key was absent or its value reduced to the identity.
        return new ParsedTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
