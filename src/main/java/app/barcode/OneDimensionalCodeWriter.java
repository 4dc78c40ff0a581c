/*
 * Base for one-dimensional barcode writers. A subclass turns the contents into a row of booleans,
 * true for bar. encode checks the input, takes a side margin from the MARGIN hint or from
 * getDefaultMargin, and scales the row into a BitMatrix. The pattern is centred at an integer
 * width per module.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class OneDimensionalCodeWriter implements Writer {
    /**
     * Writes alternating runs starting with value and returns the number of cells written; e.g.
     * runs {2, 1} with true at 0 set true, true, false and return 3. The caller must size target
     * to fit.
     */
    protected static int fillRuns(boolean[] target, int position, int[] runs, boolean value) {
        int origPosition = position;
        for (int runLength : runs) {
            int i = 0;
            while (i < runLength) {
                target[position] = value;
                i++;
                position++;
            }
            value = !value;
        }
        return position - origPosition;
    }

    /**
     * Each module takes multiple = outputWidth / (code + margin) pixels, and the leftover width is
     * split evenly on both sides. E.g. a 95-module code, margin 10 and width 300 give fullWidth
     * 105, multiple 2 and leftPadding 55. Height is at least 1.
     */
    private static BitMatrix renderPattern(boolean[] code, int width, int height, int margin) {
        int inputWidth = code.length;
        int fullWidth = inputWidth + margin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int position = leftPadding;
        for (int i = 0; i < inputWidth; i++) {
            if (code[i]) {
                output.setRegion(position, 0, multiple, outputHeight);
            }
            position += multiple;
        }
        return output;
    }

    @Override // cb.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        int sidesMargin = getDefaultMargin();
        if (hints != null) {
            EncodeHintType key = EncodeHintType.MARGIN;
            if (hints.containsKey(key)) {
                // The hint is parsed from its toString, so an Integer or a numeric String both
                // work; anything else throws NumberFormatException.
                sidesMargin = Integer.parseInt(hints.get(key).toString());
            }
        }
        boolean[] code = encodeToBits(contents);
        return renderPattern(code, width, height, sidesMargin);
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encodeToBits(String str);
}
