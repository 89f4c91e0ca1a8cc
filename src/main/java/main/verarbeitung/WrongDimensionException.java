/*
 * Unchecked exception for grid sizes outside 1 to Main.maxDimension.
 */
package main.verarbeitung;

public class WrongDimensionException extends RuntimeException{
}
