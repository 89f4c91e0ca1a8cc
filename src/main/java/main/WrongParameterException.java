package main;

import java.io.IOException;

/**
 * Diese Exception signalisiert, dass ein Parametersatz bei Programmaufruf nicht erlaubt ist.
 * 
 *
 */
public class WrongParameterException extends IOException {

	/**
	 * The message is what FehlerAusgabe prints before the help text, so it should be
	 * user-readable.
	 */
	public WrongParameterException(String meldung) {
		super(meldung);
	}
	
}
