/*
 * Adds nothing, so StringDecoder.decrypt returns its input exactly as StringCipher does.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class StringDecoder extends StringCipher {}
