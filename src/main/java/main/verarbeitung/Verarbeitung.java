package main.verarbeitung;

/**
 * Searches by backtracking for a knight's tour that covers every free field once; the found path
 * stays in the matrix values.
 */
public class Verarbeitung {

  private Matrix matrix;

  public Verarbeitung(Matrix matrix) throws MatrixNotInitialisedException {
    this.matrix = matrix;
    if (!matrix.isInitialisiert())  {
      throw new MatrixNotInitialisedException();
    }

    // Vom Startpunkt aus einen Weg suchen, der alle freien Felder genau einmal besucht
    if (roesselSprung(1, matrix.getStartpunkt().getY(), matrix.getStartpunkt().getX())) {
      matrix.setWegGefunden();
    }
  }

  /**
   * Returns true once step zaehler reaches the free field count; blocked (-1) and visited fields
   * fail the value check.
   */
  private boolean roesselSprung (int zaehler, int y, int x) {
    if (!matrix.isInMatrix(y,x))
      return false;
    else if (matrix.getWert(y,x)!= 0)
      return false;
    matrix.setWert(y, x, zaehler);
    if (zaehler == matrix.getFeldAnzahl())
      return true;
    else {
      // The eight knight moves are tried clockwise starting from two up, one right; this order
      // decides which tour is found first.
      if (roesselSprung(zaehler + 1, y - 2, x + 1))
        return true;
      if (roesselSprung(zaehler + 1, y - 1, x + 2))
        return true;
      if (roesselSprung(zaehler + 1, y + 1, x + 2))
        return true;
      if (roesselSprung(zaehler + 1, y + 2, x + 1))
        return true;
      if (roesselSprung(zaehler + 1, y + 2, x - 1))
        return true;
      if (roesselSprung(zaehler + 1, y + 1, x - 2))
        return true;
      if (roesselSprung(zaehler + 1, y - 1, x - 2))
        return true;
      if (roesselSprung(zaehler + 1, y - 2, x - 1))
        return true;
    }
    // wenn das Feld der Matrix nicht besucht werden konnte, wird die Markierung
    // auf diesem Feld wieder auf 0 gesetzt
    matrix.setWert(y, x, 0);
    return false;
  }
}
