/*
 * Holds a rectangular int grid where 0 marks a free unvisited cell, -1 a blocked cell, and
 * positive values the visit order written by the search in Verarbeitung. setMatrix must be called
 * first, then setStartpunkt, then setSperrfeld, because the dimension getters read the array and
 * setSperrfeld compares each cell against the start cell. The free-cell count tells the search
 * when every free cell has been visited.
 */
package main.verarbeitung;

import main.Main;

public class Matrix {
  /**
   * Becomes true only when a start cell is set, not when the array is created.
   */
  private boolean isInitialisiert = false;

  private int[][] matrix;

  private int sperrFeldAnzahl = 0;

  private Punkt startpunkt = null;

  private boolean wegGefunden = false;

  public int getFeldAnzahl() {
    // Example: a 3 by 4 grid with 2 blocked cells gives 12 - 2 = 10 cells the search must visit.
    return getXDimension() * getYDimension() - sperrFeldAnzahl;
  }

  public Punkt getStartpunkt() {
    return startpunkt;
  }

  public int getWert(int y, int x) {
    return matrix[y][x];
  }

  public int getXDimension() {
    return matrix[0].length;
  }

  public int getYDimension() {
    return matrix.length;
  }

  public boolean isInitialisiert() {
    return isInitialisiert;
  }

  public boolean isInMatrix(int y, int x) {
    if (y < 0)
      return false;
    if (x < 0)
      return false;
    if (y >= getYDimension())
      return false;
    if (x >= getXDimension())
      return false;
    return true;
  }

  public boolean isSperrfeld(int y, int x) {
    if (getWert(y, x) < 0)
      return true;
    else
      return false;
  }

  public boolean isStartpunkt(int y, int x) {
    // Throws NullPointerException if no start cell has been set yet.
    if (y == startpunkt.getY() && x == startpunkt.getX())
      return true;
    else
      return false;
  }

  public boolean isWegGefunden() {
    return wegGefunden;
  }

  public void setMatrix(int m, int n) throws WrongDimensionException {
    // Both sides must lie in 1..Main.maxDimension inclusive.
    if (m >0 && n>0 && m<=Main.maxDimension && n<=Main.maxDimension)
      matrix = new int[m][n];
    else
      throw new WrongDimensionException();
  }

  public void setSperrfeld(int y, int x) throws OutOfMatrixException, IsSperrfeldException, IsStartpunktException {
    if (!isInMatrix(y, x)) {
      throw new OutOfMatrixException("Sperrfeld X(" + (y + 1) + "," + (x + 1) + ")");
    }
    else if (isSperrfeld(y, x)) {
        throw new IsSperrfeldException("(" + (y + 1) + "," + (x + 1) + ")");
    }
    else if (isStartpunkt(y, x)) {
      throw new IsStartpunktException("(" + (y + 1) + "," + (x + 1) + ")");
    }
    else {
      sperrFeldAnzahl++;
      setWert(y, x, -1);
    }
  }

  public void setStartpunkt(int y, int x) throws OutOfMatrixException, ReDefinedStartpunktException {
    if (!isInMatrix(y, x)) {
      throw new OutOfMatrixException("Startpunkt S(" + (y + 1) + "," + (x + 1) + ")");
    }
    else if (startpunkt != null) {
      throw new ReDefinedStartpunktException();
    }
    else {
      isInitialisiert = true;
      startpunkt = new Punkt(y, x);
    }
  }

  protected void setWegGefunden() {
    wegGefunden = true;
  }

  protected void setWert(int y, int x, int wert) {
    matrix[y][x] = wert;
  }
}
