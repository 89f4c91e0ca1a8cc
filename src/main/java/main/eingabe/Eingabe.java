/*
 * Reads a grid description from a text file into a given Matrix: first the row and column counts,
 * then the 1-based start cell, then the number of blocked cells, followed by that many 1-based
 * coordinate lines. The reader drops text from "**" onward and skips blank lines. Every format
 * error is raised as an unchecked exception whose message is the current line number. The stages
 * must run in this order, since Matrix needs its array before a start cell and a start cell before
 * any blocked cell.
 */
package main.eingabe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import main.tools.eingabe.MyLineNumberReader;
import main.verarbeitung.IsSperrfeldException;
import main.verarbeitung.IsStartpunktException;
import main.verarbeitung.Matrix;
import main.verarbeitung.WrongDimensionException;

public class Eingabe {
  private Matrix matrix;

  /**
   * Opens the file and parses it fully into the matrix; try-with-resources closes the reader even
   * when parsing throws.
   */
  public Eingabe(Matrix matrix, String dateiName)
      throws UnexpectedCharacterException, UnexpectedLineException, UnknownCharacterException, TooFewCharactersException,
      TooFewSperrfelderException, FileNotFoundException, IOException, IsSperrfeldException, IsStartpunktException,
      WrongDimensionException {
    this.matrix = matrix;
    File file = new File(dateiName);
    try (FileReader reader = new FileReader(file)) {
      leseDaten(reader);
    }
  }

  /**
   * Each stage runs only if the reader still returns a line, and running out early gives
   * TooFewCharactersException. Example: the lines "3 4", "1 1", "1", "2 3" give a 3 by 4 grid,
   * start (0,0) and one blocked cell at (1,2).
   */
  private void leseDaten(Reader stream)
      throws UnexpectedCharacterException,
             UnexpectedLineException,
             UnknownCharacterException,
             IOException,
             TooFewCharactersException,
             TooFewSperrfelderException,
             IsSperrfeldException,
             IsStartpunktException,
             WrongDimensionException {
    String zeile = "";
    int gesperrteFelder = 0;
    int y = 0;
    int x = 0;
    // Reported line numbers count the physical lines read, including the comment and blank lines
    // that were skipped.
    LineNumberReader lineNumber = new MyLineNumberReader(stream, "**");
    if ((zeile = lineNumber.readLine()) != null) {

      // Matrix-Dimensionen setzen
      StringTokenizer st = new StringTokenizer(zeile);
      try {
        y = Integer.parseInt(st.nextToken());
        x = Integer.parseInt(st.nextToken());
      }
      catch (NoSuchElementException e) {
        // Reached when the line holds fewer than two tokens.
        throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
      }
      catch (Exception e) {
        // A token that is not a decimal int, such as "3a", throws NumberFormatException and lands
        // here.
        throw new UnknownCharacterException(lineNumber.getLineNumber() + "");
      }
      // The size is checked before the extra-token test, so an out-of-range size is reported ahead
      // of trailing tokens.
      matrix.setMatrix(y, x);
      if (st.hasMoreTokens())
        throw new UnexpectedCharacterException(lineNumber.getLineNumber() + "");

      if ((zeile = lineNumber.readLine()) != null) {

        // Startpunkt setzen
        st = new StringTokenizer(zeile);
        try {
          y = Integer.parseInt(st.nextToken()) - 1; // vom Benutzer sind (1,1) die kleinsten Koordinaten
          x = Integer.parseInt(st.nextToken()) - 1;
        }
        catch (NoSuchElementException e) {
          throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
        }
        catch (Exception e) {
          throw new UnknownCharacterException(lineNumber.getLineNumber() + "");
        }
        // Throws if the cell lies outside the grid or a start cell was already set.
        matrix.setStartpunkt(y, x);
        if (st.hasMoreTokens())
          throw new UnexpectedCharacterException(lineNumber.getLineNumber() + "");

        if ((zeile = lineNumber.readLine()) != null) {

          // Anzahl der zu sperrenden Felder einlesen
          try {
            // The whole trimmed line must be a single integer, so "2 1" fails here as
            // UnknownCharacterException. A count of zero or less skips the loop.
            gesperrteFelder = Integer.parseInt(zeile);
          }
          catch (Exception e) {
            throw new UnknownCharacterException(lineNumber.getLineNumber() + "");
          }
          for (int i = 0; i < gesperrteFelder; i++) {
            if ((zeile = lineNumber.readLine()) != null) {

              // Sperrfelder setzen
              st = new StringTokenizer(zeile);
              try {
                y = Integer.parseInt(st.nextToken()) - 1; // vom Benutzer sind (1,1) die kleinsten Koordinaten
                x = Integer.parseInt(st.nextToken()) - 1;
              }
              catch (NoSuchElementException e) {
                throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
              }
              catch (Exception e) {
                throw new UnknownCharacterException(lineNumber.getLineNumber() + "");
              }
              // Unlike on the first two lines, extra tokens are rejected here before the matrix is
              // changed.
              if (st.hasMoreTokens())
                throw new UnexpectedCharacterException(lineNumber.getLineNumber() + "");
              matrix.setSperrfeld(y, x);
            }
            else {
              // The file ended before the announced number of blocked cells was read.
              throw new TooFewSperrfelderException();
            }
          }

        }
        else {
          throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
        }

        // Über das Dateiende hinausgeschriebene Zeilen
        zeile = lineNumber.readLine();
        if (zeile != null)
          throw new UnexpectedLineException(lineNumber.getLineNumber() + "");

      }
      else {
        throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
      }
    }
    else {
      throw new TooFewCharactersException(lineNumber.getLineNumber() + "");
    }
  }
}
