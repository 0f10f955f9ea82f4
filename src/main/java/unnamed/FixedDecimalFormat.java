/*
 * Builds a comma-grouped DecimalFormat with exactly the requested number of fraction digits.
 */
package unnamed;

import java.text.DecimalFormat;

public final class FixedDecimalFormat extends ValueFormatter {
    public final DecimalFormat format;

    public FixedDecimalFormat(int decimals) {
        StringBuffer stringBuffer = new StringBuffer();
        // For decimals=2 the pattern becomes ###,###,###,##0.00. Zero or a negative value gives no
        // fraction part.
        for (int index = 0; index < decimals; index++) {
            if (index == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.format = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
