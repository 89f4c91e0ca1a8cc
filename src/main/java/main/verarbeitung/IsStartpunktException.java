/*
 * Unchecked exception for blocking the start cell; its message holds 1-based coordinates.
 */
package main.verarbeitung;

public class IsStartpunktException extends RuntimeException{
  public IsStartpunktException(String koordinaten){
    super(koordinaten);
  }
}
