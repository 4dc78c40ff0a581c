/*
 * Encodes UPC-A by putting a 0 in front and delegating to an EAN-13 writer, since a UPC-A code is
 * an EAN-13 code with a leading zero. The four-argument encode forwards with null hints.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class UPCAWriter implements Writer {
    private final EAN13Writer ean13Writer = new EAN13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override // cb.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        BarcodeFormat barcodeFormat = format;
        // Any other format, null included, fails the equality check and throws
        // IllegalArgumentException.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return this.ean13Writer.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
    }
}
