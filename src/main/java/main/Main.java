package main;

import java.io.BufferedWriter;
import java.io.IOException;

import main.ausgabe.Ausgabe;
import main.ausgabe.FehlerAusgabe;
import main.eingabe.Eingabe;
import main.tools.file.OutputFile;
import main.verarbeitung.Matrix;
import main.verarbeitung.Verarbeitung;

/**
 * Diese Klasse erzeugt aus der Eingabedatei eine Ausgabedatei mit einer
 * Lösung für die Sprungfolge
 * 
 *
 */
public class Main {

	/**
	 * die maximale Kantenlänge der Matrix
	 */
	public static final int maxDimension = 6;
	
	/**
	 * wenn dieses Flag gesetzt ist, wird die Ausgabe auch auf dem Bildschirm 
	 * ausgegeben.
	 */
	public static boolean debug = false;
	
	/**
	 * wenn dieses Flag gesetzt ist, wird eine bestehende Ausgabedatei
	 * überschrieben. Wenn nicht wird in diesem Fall eine Fehlermeldung 
	 * ausgegeben
	 */
	public static boolean overwrite = false;
	
	/**
	 * die Matrix, die den Zustand beschreibt.
	 */
	public static Matrix matrix = new Matrix();		
	
	/**
	 * Hauptprogramm
	 * parameterParser() überprüft, ob der Aufruf des Programms korrekt war.
	 * Danach wird eine Ausgabedatei erzeugt. Ist das nicht möglich, wird 
	 * eine Fehlermeldung ausgegeben.
	 * Daraufhin wird die Eingabe ausgewertet und die Abarbeitung gestartet.
	 * Nach der Abarbeitung wird das Ergebnis in die Ausgabedatei geschrieben.
	 * In jedem Schritt kann eine Exception auftreten, die ausgewertet und 
	 * entsprechend ausgegeben wird.
	 * @param args Parameter für das Programm 
	 */
	public static void main(String[] args) {
		// Kept outside the try so the catch block can still pass the file name and writer to
		// FehlerAusgabe; both stay null when parsing fails before they are assigned.
		String dateiName = null;
		BufferedWriter bw = null;
		try {	
			dateiName = parameterParser(args);
			// The output file is opened before the input is read, so input errors can be written
			// into it; if this step fails, bw stays null and FehlerAusgabe gets no writer.
			bw = new OutputFile(dateiName,".out").getAusgabeDatei();
			// Order matters: Verarbeitung and Ausgabe work on the shared static matrix that
			// Eingabe fills here.
			new Eingabe(matrix,dateiName);
			new Verarbeitung(matrix);
			new Ausgabe(matrix,bw);
		} catch (Exception e) {
			// Parameter and file errors reach this point with bw still null, so FehlerAusgabe only
			// prints them to the screen for those exception types.
			new FehlerAusgabe(bw,e,dateiName);
		} finally {
			try {
				// The writer is closed here even after an error, so buffered output, including
				// error text, is flushed to the file.
				if (bw != null)
					bw.close();
			} catch (IOException e) {
				System.err.println("Ausgabedatei konnte nicht geschrieben werden.");
			}
		}
	}

	/**
	 * Der Aufruf wird auf Korrektheit ausgewertet. Dabei sind folgende Regeln zu 
	 * beachten:
	 * [-h] zeigt die Hilfeausgabe an und beendet das Programm
	 * [-debug] Setzt das Flag für debugging
	 * [-overwrite] setzt das Flag für überschreiben vorhandener Dateien
	 * [-d Dateiname] zum Einlesen der Eingabe ist eine gültige Datei notwendig.
	 * Falls dieser Parameter nicht angegeben wird, wird ein Hinweis ausgegeben.
	 * Nicht erlaubte oder doppelte Parameter führen zu einem Fehler.
	 * 
	 * Die Hilfe wird angezeigt, wenn ein nicht erlaubter Aufruf erfolgte
	 * @param parameter Das ParameterArray aus der main
	 * @return den Dateinamen
	 * @throws WrongParameterException bei falschem Aufruf
	 * @throws NoInputException wenn keine Parameter übergeben wurden
	 */
	private static String parameterParser(String[] parameter) throws WrongParameterException, NoInputException {
		String dateiName = null;
		boolean hilfe = false;
		// An empty call gets its own exception so the error output can name the missing parameters
		// before showing the help.
		if (parameter.length == 0) throw new NoInputException();
		// Parameter durchgehen
		for (int index = 0; index < parameter.length; index ++) {
			// Flags are matched case-insensitively, so "-D" and "-Debug" are accepted too.
			if (parameter[index].equalsIgnoreCase("-d")) {
				// wenn Dateiname schon angegeben, dann ist das ein Fehler
				if (dateiName != null) throw new WrongParameterException("Doppelter Parameter - Dateiname schon angegeben");
				// wenn Dateiname am Ende angegeben, also kein Dateiname vorhanden ist,
				// dann ist das ein Fehler
				if (index >= parameter.length-1) throw new WrongParameterException("Falscher Parameter - Dateiname fehlt");
				// Skips past the consumed file name so it is not read again as a flag.
				index ++;
				dateiName = parameter[index];
				// Überprüfung, ob statt des Dateinamens ein Parameter mit "-" folgt.
				if (dateiName.startsWith("-")) throw new WrongParameterException("Falscher Parameter - Dateiname fehlt");
			} else if (parameter[index].equalsIgnoreCase("-debug")) {
				// The flags are static and only ever set to true here, so a second occurrence in
				// the same call is rejected as a duplicate.
				if (debug) throw new WrongParameterException("Doppelter Parameter -debug");
				debug=true;
			} else if (parameter[index].equalsIgnoreCase("-overwrite")) {
				if (overwrite) throw new WrongParameterException("Doppelter Parameter -overwrite");
				overwrite=true;
			} else if (parameter[index].equalsIgnoreCase("-h")) {
				if (hilfe) throw new WrongParameterException("Doppelter Parameter -h");
				hilfe=true;
			} else {
				throw new WrongParameterException("Fehlerhafter Parameter - "+parameter[index]);
			}
		}
		// "-h" always ends with an exception, even when a valid file name is given; the empty
		// message prints a blank line and then the help.
		if (hilfe) throw new WrongParameterException("");
		// "-debug" or "-overwrite" alone is not enough: a call without "-d" is rejected.
		if (dateiName == null) throw new WrongParameterException("Falscher Aufruf - keine Eingabedatei angegeben");
		return dateiName;
	}
	
}
