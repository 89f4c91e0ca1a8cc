/*
 * Unchecked exception, without a message, for processing a matrix that has no start cell yet.
 */
package main.verarbeitung;

public class MatrixNotInitialisedException extends RuntimeException{
}
