/*
 * Line reader that cuts each line at a comment marker, trims it, and skips lines left empty, while
 * the line count still includes every physical line.
 */
package main.tools.eingabe;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;

/**
* <p>Description: Ausdehnung der Klasse java.io.LineNumberReader um das Abschneiden
* von Kommentaren ab einer bestimmten Zeichenfolge und das Überlesen leerer Zeilen.</p>
* */

public class MyLineNumberReader extends LineNumberReader {
  private String kommentar = "";

  public MyLineNumberReader(Reader reader, String kommentar) {
    super(reader);
    this.kommentar = kommentar;
  }

  /**
   * Keeps reading until a stripped line is non-empty or the input ends. It returns null at the
   * end, so callers never receive blank lines.
   */
  public String readLine() throws IOException {
    String ausgabe = stripLine(super.readLine());
    if (ausgabe != null) {
      while (ausgabe.length() == 0) {
        ausgabe = stripLine(super.readLine());
        if (ausgabe == null) {
          break;
        }
      }
    }
    return ausgabe;
  }

  /**
   * A null line passes through unchanged to signal end of input.
   */
  private String stripLine(String zeile) {
    if (zeile != null) {
      if (zeile.indexOf(kommentar) >= 0) {
        return zeile.substring(0, zeile.indexOf(kommentar)).trim();
      }
      return zeile.trim();
    }

    return zeile;
  }
}
