/*
 * Unchecked exception, without a message, for input that ends before all announced blocked cells.
 */
package main.eingabe;

public class TooFewSperrfelderException extends RuntimeException {
}
