/*
 * Runs the program as if from the command line through Main.main and checks the output file it
 * writes next to each input board, or what it prints to the screen. Each test writes its board as
 * a text file into a temporary folder, starts main through starte with freshly reset static state
 * and captured System.out, and then reads the ".out" file of the same name. The tests cover a
 * solved and an unsolvable board, input errors, overwrite protection, debug output and wrong
 * calls.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import main.verarbeitung.Matrix;

/**
 * Ruft das Programm wie von der Kommandozeile über Main.main auf.
 */
public class MainTest {

	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	/**
	 * Writes the board text as UTF-8 to name.txt and returns its path, so it can be passed after
	 * -d.
	 */
	private String brett(String name, String inhalt) throws IOException {
		File datei = ordner.newFile(name + ".txt");
		Files.write(datei.toPath(), inhalt.getBytes(StandardCharsets.UTF_8));
		return datei.getPath();
	}

	private String ausgabe(String name) throws IOException {
		// Expects the program to place its output as name.out in the same folder as the input
		// file.
		return new String(Files.readAllBytes(new File(ordner.getRoot(), name + ".out").toPath()), StandardCharsets.UTF_8);
	}

	/** startet main mit frischem Zustand und liefert die Bildschirmausgabe */
	private String starte(String... args) {
		// Main keeps matrix, debug and overwrite in static fields, so they are reset here to stop
		// one run's parameters or board from carrying over into the next.
		Main.matrix = new Matrix();
		Main.debug = false;
		Main.overwrite = false;
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		try {
			Main.main(args);
		} finally {
			// Restores the real System.out even when main throws, so later tests print normally
			// again.
			System.setOut(alt);
		}
		return puffer.toString();
	}

	@Test
	public void loestBrettOderMeldetUnloesbar() throws IOException {
		starte("-d", brett("loesbar", "3 4\n1 1\n0\n"));
		String out = ausgabe("loesbar");
		assertTrue(out, out.contains("Eingabedaten:"));
		assertTrue(out, out.contains("Ausgabedatei:"));
		assertTrue(out, out.contains("|  1 |  4 |  7 | 10 |"));

		starte("-d", brett("unloesbar", "3 3\n1 1\n0\n"));
		assertTrue(ausgabe("unloesbar").contains("Keine Sprungfolge gefunden - Aufgabe unlösbar"));
	}

	@Test
	public void eingabefehlerStehenInDerAusgabedatei() throws IOException {
		String[][] faelle = {
			{ "7 3\n1 1\n0\n", "Falsche Dimensionsangaben für Matrix" },
			{ "3 3\n4 1\n0\n", "Startpunkt S(4,1) außerhalb der Matrix definiert" },
			{ "3 3\n1 1\n1\n1 1\n", "Sperrfeld auf Startpunkt(1,1) definiert" },
			{ "3 3\n1 1\n2\n2 2\n2 2\n", "Sperrfeld (2,2) doppelt definiert" },
			{ "3 a\n1 1\n0\n", "Unbekanntes Zeichen in der Eingabe in Zeile 1" },
			{ "3 3\n1 1\n2\n2 2\n", "Es sind zu wenige Sperrfelder angegeben" },
			{ "3 4\n1 1\n0\n** Kommentar\n5\n", "Es folgen noch Zeichen nach der Eingabe in Zeile 5" },
		};
		for (int i = 0; i < faelle.length; i++) {
			starte("-d", brett("fehler" + i, faelle[i][0]));
			String out = ausgabe("fehler" + i);
			assertTrue(out, out.contains("  2:    " + faelle[i][0].split("\n")[1]));
			assertTrue(out, out.endsWith("    " + faelle[i][1]));
		}
	}

	@Test
	public void ueberschreibtNurMitOverwrite() throws IOException {
		String datei = brett("brett", "3 4\n1 1\n0\n");
		File out = new File(ordner.getRoot(), "brett.out");
		Files.write(out.toPath(), "alt".getBytes(StandardCharsets.UTF_8));
		// Without -overwrite the existing file keeps its content "alt", and only the screen
		// reports the conflict.
		assertTrue(starte("-d", datei).contains("Die Datei brett.out existiert schon"));
		assertEquals("alt", ausgabe("brett"));

		starte("-overwrite", "-d", datei);
		assertTrue(ausgabe("brett").contains("|  1 |  4 |  7 | 10 |"));
	}

	@Test
	public void debugZeigtAusgabeAufDemBildschirm() throws IOException {
		String bildschirm = starte("-d", brett("brett", "3 4\n1 1\n0\n"), "-debug");
		assertTrue(bildschirm, bildschirm.contains("|  1 |  4 |  7 | 10 |"));
	}

	@Test
	public void aufruffehlerZeigenMeldungUndHilfe() {
		String hilfe = "java -jar programm.jar -d Datei [-h][-debug][-overwrite]";
		String[][] faelle = {
			{ "Es wurde kein Parameter für das Programm übergeben." },
			{ "", "-h" },
			{ "Fehlerhafter Parameter - -x", "-x" },
			{ "Doppelter Parameter -debug", "-debug", "-debug" },
			{ "Falscher Parameter - Dateiname fehlt", "-d" },
		};
		for (String[] fall : faelle) {
			// fall[0] is the expected start of the screen text and the rest are arguments. For
			// "-h" the prefix is empty, so only the help line is checked.
			String[] args = Arrays.copyOfRange(fall, 1, fall.length);
			String bildschirm = starte(args);
			assertTrue(bildschirm, bildschirm.startsWith(fall[0]));
			assertTrue(bildschirm, bildschirm.contains(hilfe));
		}
		// This file is never created, so the path does not exist.
		String fehlt = new File(ordner.getRoot(), "fehlt.txt").getPath();
		assertTrue(starte("-d", fehlt).contains("Die Eingabedatei wurde nicht gefunden"));
	}
}
