/*
 * decrypt returns its argument unchanged, null included, and every subclass inherits this.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * The build hides its string constants behind decrypt calls; this returns each string as it stands.
 */
public class StringCipher {

    public static String decrypt(String s) {
        return s;
    }
}
