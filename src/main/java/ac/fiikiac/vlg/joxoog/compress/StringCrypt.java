/*
 * Adds nothing; StringCrypt.decrypt is StringCipher's inherited identity method.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class StringCrypt extends StringCipher {}
