package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * Proud tokenu, ktery lze uzavrit.
 */
public interface ITokenStream {
	Token next();
	
	/**
	 * End is reported by isClosed here, not by isEnded.
	 */
	boolean isClosed();
	
	void close();
}
