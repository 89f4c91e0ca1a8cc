/*
 * Unchecked exception for blocking a cell twice; its message holds 1-based coordinates.
 */
package main.verarbeitung;

public class IsSperrfeldException extends RuntimeException {
  public IsSperrfeldException(String koordinaten){
    super(koordinaten);
  }
}
