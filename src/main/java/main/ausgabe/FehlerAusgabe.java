package main.ausgabe;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

import main.Main;
import main.NoInputException;
import main.WrongParameterException;
import main.eingabe.TooFewCharactersException;
import main.eingabe.TooFewSperrfelderException;
import main.eingabe.UnexpectedCharacterException;
import main.eingabe.UnexpectedLineException;
import main.eingabe.UnknownCharacterException;
import main.tools.file.OutputFileExistsException;
import main.verarbeitung.IsSperrfeldException;
import main.verarbeitung.IsStartpunktException;
import main.verarbeitung.OutOfMatrixException;
import main.verarbeitung.WrongDimensionException;

/**
 * Klasse zur Fehlerausgabe. Je nachdem, welche Exception aufgetreten 
 * ist, wird eine Fehleranzeige erstellt. 
 * 
 *
 */
public class FehlerAusgabe {
	
	String eingabeDateiName;
    BufferedWriter bw;
    Exception exception;
    
    /**
     * Konstruktor für diese Klasse. Der Konstruktor benötigt den BufferedWriter 
     * auf die Ausgabedatei, die Exception, die aufgetreten ist und den 
     * Eingabedateinamen
     * @param bw der BufferedWriter für die Ausgabedatei
     * @param exception die Exception, die ausgewertet werden soll.
     * @param dateiName der Name der Eingabedatei
     */
    public FehlerAusgabe(BufferedWriter bw, Exception exception, String dateiName) {
		this.bw = bw;
		this.exception = exception;
		this.eingabeDateiName = dateiName;
		printError();
	}

    /**
     * je nach Exception wird die Exception ausgewertet.
     * In jedem Fall wird eine Fehlermeldung ausgegeben. Wird die Fehlermeldung 
     * in die Ausgabedatei geschrieben, wird die Eingabedatei zusätzlich 
     * ausgegeben.
     */
	private void printError() {
		// Order matters: the specific input and processing exceptions are tested before the
		// general IOException branch. Otherwise any of them that subclass IOException would be
		// caught by that branch and shown with the wrong message.
		if (exception instanceof UnexpectedCharacterException) {
			schreibeFehler("Zuviel Eingaben in Zeile "+exception.getMessage());
		} else if (exception instanceof UnexpectedLineException) {
			schreibeFehler("Es folgen noch Zeichen nach der Eingabe in Zeile "+exception.getMessage());
		} else if (exception instanceof UnknownCharacterException) {
			schreibeFehler("Unbekanntes Zeichen in der Eingabe in Zeile "+exception.getMessage());
        } else if (exception instanceof TooFewCharactersException) {
        	schreibeFehler("Zu wenig Zeichen für Eingabe in Zeile "+exception.getMessage());
        } else if (exception instanceof TooFewSperrfelderException) {
        	schreibeFehler("Es sind zu wenige Sperrfelder angegeben");
        } else if (exception instanceof WrongDimensionException) {
        	schreibeFehler("Falsche Dimensionsangaben für Matrix");
        } else if (exception instanceof OutOfMatrixException) {
        	schreibeFehler(exception.getMessage()+" außerhalb der Matrix definiert");
        } else if (exception instanceof IsStartpunktException) {
            schreibeFehler("Sperrfeld auf Startpunkt"+exception.getMessage()+" definiert");    
        } else if (exception instanceof IsSperrfeldException) {
        	schreibeFehler("Sperrfeld "+exception.getMessage()+" doppelt definiert");
        } else if (exception instanceof FileNotFoundException) {
        	// Call and file-name errors go only to System.out, because the output file may not
        	// exist yet and bw may be null.
        	System.out.println("Die Eingabedatei wurde nicht gefunden");
        } else if (exception instanceof OutputFileExistsException) {
        	System.out.println("Die Datei "+exception.getMessage()+ " existiert schon");
        } else if (exception instanceof NoInputException) {
        	System.out.println("Es wurde kein Parameter für das Programm übergeben.");
        	// Both parameter errors are followed by the help text; a WrongParameterException from
        	// "-h" carries an empty message, so only a blank line comes before it.
        	hilfeAusgabe();
        }  else if (exception instanceof WrongParameterException) {
        	System.out.println(exception.getMessage());
        	hilfeAusgabe();
        } else if (exception instanceof IOException) {
        	// Any other IOException is reported here, after all specific subclasses have been
        	// ruled out.
        	schreibeFehler("Es ist ein Fehler bei der Ausgabe aufgetreten:"+exception.getMessage());        
        } else {
        	schreibeFehler("Es ist ein Fehler aufgetreten: "+exception.getMessage());
        }
   }
		
	/**
	 * Schreibt den Fehlertext in die Datei und, wenn das debug-Flag gesetzt 
	 * ist, auf den Bildschirm. Die Eingabedatei wird, falls sie lesbar ist, 
	 * vorangestellt
	 * @param s der Fehlertext
	 */
	private void schreibeFehler(String s) {
		StringBuffer eingabe = new StringBuffer("");
	    String lineEnd = System.getProperty("line.separator");
	    // Same fallback as in Ausgabe, so lines do not end with the text "null".
	    if (lineEnd == null) lineEnd = "\n";
	    String tabulator = "    ";
		// Failure to read the input file, including a null file name, is ignored; the error text
		// is then written without the input listing.
		// Eingabedatei holen
		try (LineNumberReader line = new LineNumberReader(new FileReader(new File(eingabeDateiName)))) {
			// Kopf für die Eingabedaten
			eingabe.append(lineEnd+tabulator+"Eingabedaten: "+lineEnd);
            eingabe.append(tabulator+"*************"+lineEnd);
            String zeile; 	
            // Zeilen durchgehen und anhängen
            while((zeile = line.readLine()) != null) {	
				String whitespace = "  ";
				// Line numbers are padded to two characters, so " 9:" and "10:" line up. Numbers
				// of 100 or more would break the alignment.
				if (line.getLineNumber()>=10) whitespace = " ";
				eingabe.append(whitespace+line.getLineNumber()+":"+tabulator+zeile+lineEnd);
            }				 	
		} catch (Exception e) {}
		// bw is null when the output file could not be opened; the write then fails and only the
		// stderr message appears. With debug set, the text has already been shown on screen.
		try {
			if (Main.debug) {
				System.out.println(eingabe+lineEnd+lineEnd);
				System.out.println(tabulator+s);
			}
			bw.write(eingabe+lineEnd+lineEnd);
			bw.write(tabulator+s);
		} catch (Exception e) {
			System.err.println("Die Ausgabedatei konnte nicht beschrieben werden.");
		}    
	}

	/**
     * diese Methode gibt die Hilfe auf dem Bildschirm aus
     */
    private static void hilfeAusgabe() {
    	System.out.println("Aufruf:\n"+
        	  	"java -jar programm.jar -d Datei [-h][-debug][-overwrite]\n\n"+
        	  	"-h         zeigt diese Hilfe an\n"+
        	  	"-debug     die Fehlerausgabe wird zusätzlich auf dem "+ 
        	  				" Bildschirm ausgeben\n" +        
        	  	"-overwrite eine vorhandene Ausgabedatei mit gleichem Namen " +
        	  				" wird überschrieben\n");
    }
}
