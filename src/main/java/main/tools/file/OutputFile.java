package main.tools.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import main.Main;

public class OutputFile extends File {
  public OutputFile(String pathname, String endung) {
    super(setNameAusgabeDatei(pathname, endung));
  }

  /**
   * Setzt den Namen der Ausgabedatei. Dabei wird der Dateiname ab dem letzten
   * "." abgeschnitten und endung angehaengt.
   */
  private static String setNameAusgabeDatei(String eingabeDateiName, String endung) {
    // Only the last dot counts, so "a.b.txt" with ".out" gives "a.b.out"; a name with no dot gets
    // the ending appended.
    int index = eingabeDateiName.lastIndexOf(".");
    if (index < 0) {
      index = eingabeDateiName.length();
    }
    return eingabeDateiName.substring(0, index) + endung;
  }

  /**
   * Liefert die Ausgabedatei.
   */
  public BufferedWriter getAusgabeDatei() throws IOException, OutputFileExistsException {
    // An existing file is only replaced when Main.overwrite is set; otherwise its name is
    // reported.
    if (!Main.overwrite && exists()) {
      throw new OutputFileExistsException(getName());
    }
    else {
      return new BufferedWriter(new FileWriter(this));
    }
  }
}
