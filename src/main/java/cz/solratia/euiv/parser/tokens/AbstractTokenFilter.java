package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * Filtr nad jinym proudem tokenu. Propousti jen tokeny, ktere prijme isTokenAccepted.
 * Pokud vstup skonci drive, nez je nejaky token prijat, vrati neplatny token a ukonci se.
 */
public abstract class AbstractTokenFilter extends AbstractTokenStream {
	private AbstractTokenStream inStream;
	
	protected AbstractTokenFilter(AbstractTokenStream inStream) {
		this.inStream = inStream;
	}

	@Override
	protected Token getNextInternal() {
		Token t = inStream.getNext();
		
		while (t == null || !isTokenAccepted(t)) {
			// Input end, or this filter's own end (set by isTokenAccepted), is checked only after
			// a null or rejected token, so an accepted last token is still returned normally.
			if (inStream.isEnded() || isEnded()) {
				setEnded();
				
				// Type -1 also makes getNext mark this stream ended.
				return new Token(-1); // neplatny token, protoze dojel konec vstupu nebo filtru
			}
			
			t = inStream.getNext();
		}
		
		return t;
	}
	
	/**
	 * Prijima token ze vstupu a zjistuje, jestli je vhodny pro vystup.
	 * @param t
	 * @return
	 */
	protected abstract boolean isTokenAccepted(Token t);
}
