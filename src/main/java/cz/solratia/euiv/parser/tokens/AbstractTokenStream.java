package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * Tato trida slouzi jako pomocne rozhrani mezi analyzatorem a jtopas sadou.
 * Po prvnim null nebo neplatnem tokenu se proud ukonci.
 */
public abstract class AbstractTokenStream {
	private boolean isEnded = false;
	
	/**
	 * Vrati dalsi token. Po ukonceni streamu vraci null.
	 * @return token nebo null
	 */
	public Token getNext() {
		// Once ended, getNextInternal is never called again.
		if (isEnded()) return null;
		
		Token t = getNextInternal();
		
		// The null or type -1 token that ends the stream is still returned once.
		if (t == null || t.getType() == -1) {
			setEnded();
		}
		
		return t;
	}
	
	/**
	 * Zda-li se narazilo na konec souboru nebo nema jiz smysl data nacitat
	 * @return konec?
	 */
	public boolean isEnded() {
		return isEnded;
	}
	
	protected void setEnded() {
		isEnded = true;
	}
	
	/**
	 * Tuto metodu si implementuje trida ktera dedi tuto tridu. 
	 */
	protected abstract Token getNextInternal();
}
