/*
 * Computes one shared set of colour-appearance viewing conditions at class load from the shared
 * white point, the shared adaptation matrix and a background lightness of 50. The white point is
 * first mapped through the matrix to three channel responses. These feed the per-channel
 * adaptation factors, the adapted and compressed white responses, and the background-derived
 * terms. The constructor only stores what it is given, so any other instance carries whatever
 * values its caller passes.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final double lightness;
    public final double achromaticResponse;
    public final double surround;
    public final double discounting;
    public final double impact;
    public final double chromaticInduction;
    public final double[] rgbFactors;
    public final double luminanceAdaptation;
    public final double fourthRootAdaptation;
    public final double brightnessFactor;

    public ViewingConditions(double lightness, double achromaticResponse, double surround, double discounting, double impact, double chromaticInduction, double[] rgbFactors, double luminanceAdaptation, double fourthRootAdaptation, double brightnessFactor) {
        this.lightness = lightness;
        this.achromaticResponse = achromaticResponse;
        this.surround = surround;
        this.discounting = discounting;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.brightnessFactor = brightnessFactor;
    }

    static {
        // Default conditions derived from the shared white point and a fixed background lightness
        double[] whitePoint = SharedHelpers.WHITE_POINT;
        // max(0.1, 50.0) is 50, so the background lightness is 50; the 0.1 floor matters only if
        // 50 is changed.
        double backgroundLstar = Math.max(0.1, 50.0);
        double[][] matrix = SourceInfo.ADAPTATION_MATRIX;
        double whiteX = whitePoint[0];
        double[] row0 = matrix[0];
        // Each channel's white response is one matrix row times the white point: row[0] times X
        // plus row[1] times Y plus row[2] times Z.
        double redFromX = row0[0] * whiteX;
        double whiteY = whitePoint[1];
        double redFromXY = row0[1] * whiteY + redFromX;
        double whiteZ = whitePoint[2];
        double redWhite = row0[2] * whiteZ + redFromXY;
        double[] row1 = matrix[1];
        double greenFromX = row1[0] * whiteX;
        double greenFromXY = row1[1] * whiteY + greenFromX;
        double greenWhite = row1[2] * whiteZ + greenFromXY;
        double[] row2 = matrix[2];
        double blueFromX = whiteX * row2[0];
        double blueFromXY = whiteY * row2[1] + blueFromX;
        double blueWhite = whiteZ * row2[2] + blueFromXY;
        // The expression evaluates to about 1 - 0.558 times 0.278, roughly 0.845, which lies
        // inside [0, 1], so the clamp leaves it unchanged.
        double degree = RangeUtils.clamp((1.0 - Math.exp(-0.5839747603136626) * 0.2777777777777778) * 1.0, 0.0, 1.0);
        // Each factor is D times 100 / white + 1 - D, which gives 1 when D is 0 and 100 / white
        // when D is 1.
        double[] rgbD = {100.0 / redWhite * degree + 1.0 - degree, 100.0 / greenWhite * degree + 1.0 - degree, 100.0 / blueWhite * degree + 1.0 - degree};
        double fl = Math.cbrt(58.62838974428476) * 0.09999998417959298 + 9.275250255162799e-07;
        double fy = (backgroundLstar + 16.0) / 116.0;
        double fyCubed = fy * fy * fy;
        // For lightness 50, fy = 66 / 116, about 0.569, and its cube, about 0.184, exceeds
        // 0.008856, so the cube branch is used and the ratio is 18.4 divided by the white point's
        // Y.
        double backgroundRatio = (!(fyCubed > 0.008856451679035631) ? (116.0 * fy - 16.0) / 903.2962962962963 : fyCubed) * 100.0 / whitePoint[1];
        double z = Math.sqrt(backgroundRatio) + 1.48;
        double nbb = 0.725 / Math.pow(backgroundRatio, 0.2);
        // Each adapted white channel is scaled by fl / 100 and raised to the power 0.42; the next
        // step squeezes it below 400 by computing x times 400 / (x + 27.13).
        double[] rgbAFactors = {Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42), Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42),
                Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42)};
        double redFactor = rgbAFactors[0];
        double greenFactor = rgbAFactors[1];
        double blueFactor = rgbAFactors[2];
        double[] rgbA = {redFactor * 400.0 / (redFactor + 27.13), greenFactor * 400.0 / (greenFactor + 27.13), 400.0 * blueFactor / (blueFactor + 27.13)};
        double weightedRedGreen = rgbA[0] * 2.0 + rgbA[1];
        // The white's achromatic response weights red twice, green once and blue by 0.05, then
        // scales the sum by nbb.
        double aw = (rgbA[2] * 0.05 + weightedRedGreen) * nbb;

        // The same nbb value fills both the surround and discounting fields, and impact 0.69 and
        // chromaticInduction 1.0 are fixed.
        DEFAULT = new ViewingConditions(backgroundRatio, aw, nbb, nbb, 0.69, 1.0, rgbD, fl, Math.pow(fl, 0.25), z);
    }
}
