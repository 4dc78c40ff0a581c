/*
 * Encodes text as an ECC200 Data Matrix bit image, using ZXing's encoder steps. encode validates
 * the request and turns the text into codewords. It then picks a symbol size that holds them for
 * the shape hint, appends error correction and places the bits. c wraps each data region in its
 * border lines, and b scales the result to the requested pixel size.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
   // Scales the modules up to the requested size and centers them; falls back to the bare matrix size when the request is too small
   private static BitMatrix b(ByteMatrix matrix, int width, int height) {
      int matrixWidth = matrix.getWidth();
      int matrixHeight = matrix.getHeight();
      int outputWidth = Math.max(width, matrixWidth);
      int outputHeight = Math.max(height, matrixHeight);
      // Example: a 10 by 10 matrix requested at 35 by 25 gives scale min(3, 2) = 2 and offsets (35
      // - 20) / 2 = 7 and (25 - 20) / 2 = 2, so leftover pixels are split between the margins.
      int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
      int offsetX = (outputWidth - matrixWidth * scale) / 2;
      int offsetY = (outputHeight - matrixHeight * scale) / 2;
      BitMatrix output;
      // If either requested side is smaller than the matrix, the scale above is already 1, and the
      // output is exactly the matrix size with no margin.
      if (height >= matrixHeight && width >= matrixWidth) {
         output = new BitMatrix(width, height);
      } else {
         output = new BitMatrix(matrixWidth, matrixHeight);
         offsetX = 0;
         offsetY = 0;
      }

      output.clear();
      int outputY = offsetY;

      for(int inputY = 0; inputY < matrixHeight; ++inputY) {
         int outputX = offsetX;

         for(int inputX = 0; inputX < matrixWidth; ++inputX) {
            if (matrix.get(inputX, inputY) == 1) {
               // Each dark module becomes a scale-by-scale block of set pixels.
               output.setRegion(outputX, outputY, scale, scale);
            }

            outputX += scale;
         }

         outputY += scale;
      }

      return output;
   }

   // Copies the placed data bits into the symbol, surrounding each data region with its solid and alternating border lines
   private static BitMatrix c(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
      int dataWidth = symbolInfo.getSymbolDataWidth();
      int dataHeight = symbolInfo.getSymbolDataHeight();
      ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
      int matrixY = 0;

      for(int y = 0; y < dataHeight; ++y) {
         // Before the first row of each region, a top line of alternating modules, set at even
         // columns, spans the whole symbol width.
         if (y % symbolInfo.matrixHeight == 0) {
            int matrixX = 0;

            for(int x = 0; x < symbolInfo.getSymbolWidth(); ++x) {
               matrix.set(matrixX, matrixY, x % 2 == 0);
               ++matrixX;
            }

            ++matrixY;
         }

         int matrixX = 0;

         for(int x = 0; x < dataWidth; ++x) {
            // At the start of each region column, a set module forms the region's solid left edge.
            if (x % symbolInfo.matrixWidth == 0) {
               matrix.set(matrixX, matrixY, true);
               ++matrixX;
            }

            matrix.set(matrixX, matrixY, placement.getBit(x, y));
            ++matrixX;
            if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
               // After the last column of a region, the right edge alternates row by row and is
               // set on even data rows.
               matrix.set(matrixX, matrixY, y % 2 == 0);
               ++matrixX;
            }
         }

         ++matrixY;
         // After the last row of a region, a solid line spans the symbol width, so matrixY ends at
         // the data height plus two per region row, which is the symbol height.
         if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
            matrixX = 0;

            for(int x = 0; x < symbolInfo.getSymbolWidth(); ++x) {
               matrix.set(matrixX, matrixY, true);
               ++matrixX;
            }

            ++matrixY;
         }
      }

      return b(matrix, width, height);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
      // Same as the five-argument form with no hints.
      return encode(contents, format, width, height, null);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
      StringBuilder message;
      if (contents.isEmpty()) {
         throw new IllegalArgumentException("Found empty contents");
      } else if (format != BarcodeFormat.DATA_MATRIX) {
         message = new StringBuilder("Can only encode DATA_MATRIX, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      } else if (width >= 0 && height >= 0) {
         SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
         if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint)hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
               shape = requestedShape;
            }

            // The size hints are read but not applied
            Dimension minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            Dimension maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
         }

         // contents is reused here: it first holds the codewords as characters, then the codewords
         // with error correction appended.
         contents = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);
         // The final true asks lookup to throw when no symbol of the requested shape can hold that
         // many codewords.
         SymbolInfo symbolInfo = SymbolInfo.lookup(contents.length(), shape, null, null, true);
         contents = ErrorCorrection.encodeECC200(contents, symbolInfo);
         // place must run before c reads the bits through getBit.
         DefaultPlacement placement = new DefaultPlacement(contents, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
         placement.place();
         return c(placement, symbolInfo, width, height);
      } else {
         message = new StringBuilder("Requested dimensions can't be negative: ");
         message.append(width);
         message.append('x');
         message.append(height);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
