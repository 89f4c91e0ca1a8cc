package main.ausgabe;

import java.io.BufferedWriter;
import java.io.IOException;

import main.Main;
import main.verarbeitung.Matrix;

/**
 * Diese Klasse erzeugt die komplette Ausgabe für die Ausgabedatei und
 * den Bildschirm.
 * 
 *
 */
public class Ausgabe {

	/** 
	 * Die Matrix, die ausgegeben werden soll.
	 */
	private Matrix matrix;
	
	/**
	 * Der Konstruktor wird mit der Matrix und dem BufferedWriter für die Ausgabedatei 
	 * aufgerufen.
	 * Bei der Ausgabe erfolgt zuerst die Eingabe und, wenn eine Lösung gefunden wurde
	 * (<code>isWegGefunden</code>), anschließend das Ergebnis. Wenn keine 
	 * Lösung gefunden wurde, wird eine entsprechende Meldung ausgegeben. Die Ausgabe
	 * der Matrix erfolgt grafisch
	 * @param matrix Die Matrix, die das Sperrfeld beschreibt
	 * @param bw der BufferedWriter für die Ausgabedatei
	 * @throws IOException kann auftreten, wenn die Ausgabedatei nicht geschrieben werden kann
	 */
	public Ausgabe(Matrix matrix, BufferedWriter bw) throws IOException {
		this.matrix = matrix;
		// The input view (zustand false) is always written first; the result view or the failure
		// message is appended after it.
		ausgabe(bw,false);
		if (matrix.isWegGefunden()) ausgabe(bw,true);
		else keinWegGefundenAusgabe(bw);
	}

	/**
	 * Gibt eine Fehlermeldung aus, wenn kein Sprungfolge gefunden wurde
	 * @param bw der Buffered Writer für die Ausgabedatei
	 * @throws IOException
	 */
	private void keinWegGefundenAusgabe(BufferedWriter bw) throws IOException {
		// This is appended after the input drawing, without a result matrix.
		String s = "    Keine Sprungfolge gefunden - Aufgabe unlösbar";
		if (Main.debug) {
			System.out.println(s);
		}
		bw.write(System.getProperty("line.separator"));
		bw.write(s);
	}
        
    /**
     * Schreibt die Ausgabedaten auf den Bildschirm und in die Ausgabe
     * @param bw der Korrespondierende Buffered Writer
     * @param zustand gibt an, ob das resultat oder nur die Eingabe ausgegen werden soll
     * (<code>true</code> Resultat, <code>false</code> Eingabe)
     * @throws IOException undefinierter Fehler bei der Ausgabe
     */
    private void ausgabe(BufferedWriter bw, boolean zustand) throws IOException {
    	String ausgabeString = "";
    	// Variablen initialisieren
    	String lineEnd = System.getProperty("line.separator");
    	// Falls back to "\n" so the concatenation below never contains the text "null".
    	if (lineEnd == null) lineEnd = "\n";	// hack, wenn SystemProperty kein lineEnd hat.
    	String tabulator = "    ";
    	int y = matrix.getYDimension();
		int x = matrix.getXDimension();
		String trennzeichen="+";
		// Trennzeichenstring erstellen 
		for (int i = 0; i < x; i++) {
			// Each column adds a five-character segment, so with x = 3 the separator is "+ -- + --
			// + -- +".
			trennzeichen+=" -- +";
		}
		//Ausgabe des ersten Teils bis zur Matrix
		if(zustand) {
			ausgabeString=lineEnd+lineEnd+tabulator+"Ausgabedatei: "+lineEnd;
			ausgabeString+= tabulator+"*************"+lineEnd;
		} else {
			ausgabeString=lineEnd+tabulator+"Eingabedaten: "+lineEnd;
			ausgabeString+= tabulator+"*************"+lineEnd;
		}
		// anzeige der Matrix
		for (int i = 0; i < y; i++) {
			//Zeilenumbruch
			ausgabeString+=lineEnd+tabulator;
			//Trennzeichen
			ausgabeString+=trennzeichen;
			// neuer Umbruch
			ausgabeString+=lineEnd+tabulator;
			for (int j = 0; j < x; j++) {
				// je nach Feldtyp das Steuerzeichen setzen
				String zeichen=" ";
				int wert = matrix.getWert(i, j);
				switch (wert) {
					// -1 marks a Sperrfeld, 1 is drawn as "1", and 0 is blank unless the cell is
					// the Startpunkt, which is also shown as "1".
					case -1: zeichen = "X"; break;
					case 0: zeichen = (matrix.isStartpunkt(i,j))?"1":" "; break;
					case 1: zeichen = "1"; break;
					// Other values are only printed in the result view; in the input view they
					// show as blank.
					default: zeichen = (zustand)?"" + wert:" ";
				}
				// One-character symbols get an extra leading space so every cell is two characters
				// wide, e.g. "|  7 " and "| 12 ". Values of three or more digits would push the
				// grid out of line.
				ausgabeString+= "| "+((zeichen.length()<2)?" ":"")+zeichen+" ";
			}
			// abschließendes Trennzeichen der Zeile
			ausgabeString+= "|";
		}
		// abschließendes Trennzeichen und ein Zeilenumbruch
		ausgabeString+=lineEnd+tabulator;
		ausgabeString+=trennzeichen;
		ausgabeString+=lineEnd;
		// ausgeben auf System.out wenn debug flag gesetzt ist
		if (Main.debug) System.out.println(ausgabeString);
		// ausgeben in die Ausgabedatei
		bw.write(ausgabeString);
    }
}
