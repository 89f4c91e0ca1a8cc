/*
 * Checked IOException whose message names an output file that already exists.
 */
package main.tools.file;

import java.io.IOException;

public class OutputFileExistsException extends IOException{
  public OutputFileExistsException(String dateiname) {
    super(dateiname);
  }
}
