/*
 * Unchecked exception for an input line with too few values; its message is the line number.
 */
package main.eingabe;

public class TooFewCharactersException extends RuntimeException {
  public TooFewCharactersException(String zeilennummer) {
    super(zeilennummer);
  }
}
