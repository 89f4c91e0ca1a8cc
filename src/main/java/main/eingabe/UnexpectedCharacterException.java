/*
 * Unchecked exception for extra tokens on an input line; its message is the line number.
 */
package main.eingabe;

public class UnexpectedCharacterException extends RuntimeException {
  public UnexpectedCharacterException(String zeilennummer) {
    super(zeilennummer);
  }
}
