/*
 * Unchecked exception for a line after the expected end of input; its message is the line number.
 */
package main.eingabe;

public class UnexpectedLineException extends RuntimeException {
  public UnexpectedLineException(String zeilennummer) {
    super(zeilennummer);
  }
}
