/*
 * Unchecked exception for a token that is not an integer; its message is the line number.
 */
package main.eingabe;

public class UnknownCharacterException extends RuntimeException {
  public UnknownCharacterException(String zeilennummer) {
    super(zeilennummer);
  }
}
