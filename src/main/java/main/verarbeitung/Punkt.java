package main.verarbeitung;

/**
 * Ein Feld der Matrix mit 0-basierten Koordinaten (Zeile y, Spalte x).
 */
public class Punkt {
  private int y;

  private int x;

  /**
   * Arguments come row first, then column, the same order as the fields.
   */
  public Punkt(int y, int x) {
    this.y = y;
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public int getX() {
    return x;
  }
}
