/*
 * Computes the last element that an integer progression actually reaches.
 */
package app.util;

public abstract class ProgressionsKt {
    private static final int differenceModulo(int difference, int to, int step) {
        return mod(mod(difference, step) - mod(to, step), step);
    }

    private static final int mod(int value, int other) {
        // Shifts Java's signed remainder into 0..other-1, so mod(-7, 3) gives 2.
        int result = value % other;
        return result >= 0 ? result : result + other;
    }

    // Last element reached when stepping from start towards end with the given step.
    public static final int getProgressionLastElement(int start, int end, int step) {
        int result;
        if (step > 0) {
            // With start 0, end 10 and step 3, the offset is 1, which gives 9; a start at or past
            // end returns end.
            result = start >= end ? end : end - differenceModulo(end, start, step);
        } else {
            // Reached only when step is 0.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            result = start <= end ? end : end + differenceModulo(start, end, -step);
        }
        return result;
    }
}
