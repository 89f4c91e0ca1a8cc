/*
 * Unchecked exception for coordinates outside the grid; its message names the cell, 1-based.
 */
package main.verarbeitung;

public class OutOfMatrixException extends RuntimeException{
  public OutOfMatrixException(String koordinaten) {
    super(koordinaten);
  }
}
