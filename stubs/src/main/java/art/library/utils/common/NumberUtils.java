package art.library.utils.common;

/**
 * Stand-in for the maker's library (art.library): number helpers.
 */
public class NumberUtils {
    public static int getInt(int high, int low) {
        return high * 256 + low;
    }
}
