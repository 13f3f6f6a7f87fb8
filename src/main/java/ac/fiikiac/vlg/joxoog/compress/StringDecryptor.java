/*
 * Empty subclass; decrypt called through it reaches StringCipher and returns the input.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class StringDecryptor extends StringCipher {}
