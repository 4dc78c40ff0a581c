/*
 * Base for a UPC-E reader on top of UPCEANReader. It holds the pattern tables and a converter that
 * expands a UPC-E string into its UPC-A form.
 */
package app.barcode;

import com.google.zxing.oned.UPCEANReader;

public abstract class UPCEReader extends UPCEANReader {
    private static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};
    static final int[][] L_AND_G_PATTERNS = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    /**
     * Expects at least seven characters: the number system, then six UPC-E digits; an eighth
     * character is copied over as the check digit. E.g. 01234507 gives 0 + 12 + 0 + 0000 + 345 + 7
     * = 012000003457.
     */
    public static String convertUPCEToUPCA(String upce) {
        int prefixLength;
        char[] upceChars = new char[6];
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        // The sixth digit chooses where the zeros go in the expanded code.
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            // A digit of 3 keeps three leading digits, adds five zeros, then the two digits that
            // follow.
            case '3':
                prefixLength = 3;
                result.append(upceChars, 0, prefixLength);
                result.append("00000");
                result.append(upceChars, prefixLength, 5 - prefixLength);
                break;
            case '4':
                prefixLength = 4;
                result.append(upceChars, 0, prefixLength);
                result.append("00000");
                result.append(upceChars[prefixLength]);
                break;
            // For digits 5 to 9, five digits are kept, four zeros are added, then the sixth digit
            // itself.
            default:
                prefixLength = 5;
                result.append(upceChars, 0, prefixLength);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }
}
