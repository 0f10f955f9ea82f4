package unnamed;

import java.text.DecimalFormat;

public final class FixedDecimalFormat extends ValueFormatter {
    /**
     * decimals 2 gives "###,###,###,##0.00"; 0 gives no decimal point.
     */
    public FixedDecimalFormat(int decimals) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = 0; index < decimals; index++) {
            if (index == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
