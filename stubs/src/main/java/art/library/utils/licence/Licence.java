package art.library.utils.licence;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the maker's library (art.library): the maker's cipher is not known, so this reads
 * Base64 text. It is no licence check and makes no key.
 */
public class Licence {
    public static String decrypt(String text) {
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
