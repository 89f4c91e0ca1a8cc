/*
 * Unchecked exception, without a message, for setting a second start cell.
 */
package main.verarbeitung;

public class ReDefinedStartpunktException extends RuntimeException{
}
