package main;

import java.io.IOException;

/**
 * diese Exception signalisiert, dass das Programm ohne Parameter aufgerufen wurde
 * 
 *
 */
public class NoInputException extends IOException {

}
