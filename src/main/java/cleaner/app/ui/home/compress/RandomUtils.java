/*
 * Draws numbers from one shared Random, with min included and max left out.
 */
package cleaner.app.ui.home.compress;

import java.util.Random;

public class RandomUtils {
    public static final Random sRandom = new Random();

    /**
     * A number from min up to (not including) max.
     */
    public static int getRandom(int min, int max) {
        // max must exceed min, or nextInt throws; min 3 and max 7 give 3 to 6.
        return min + sRandom.nextInt(max - min);
    }

    public static long getRandomLong(long min, long max) {
        return min + (long) (sRandom.nextDouble() * (max - min));
    }
}
