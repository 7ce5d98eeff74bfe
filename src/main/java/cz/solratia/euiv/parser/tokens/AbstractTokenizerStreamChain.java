/*
 * Wraps another ITokenStream and sends every token read from it through transform, skipping tokens
 * for which transform returns null. isClosed and close go straight to the wrapped stream, so
 * closing any link of a stacked chain closes the source.
 */
package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * Clanek retezu nad jinym proudem tokenu. Sam je proudem, takze lze clanky skladat.
 * Kazdy token ze vstupu prochazi pres transform, null z transform token zahodi.
 */
public abstract class AbstractTokenizerStreamChain implements ITokenStream {
	private ITokenStream inStream;
	
	protected AbstractTokenizerStreamChain(ITokenStream inStream) {
		this.inStream = inStream;
	}
	
	@Override
	public Token next() {
		// Checks isClosed again before each read, so a tail of dropped tokens ends in null instead
		// of a read past the end.
		while (!inStream.isClosed()) {
			Token t = inStream.next();
			
			// A null input ends output at once without calling transform, which keeps transform's
			// non-null precondition.
			if (t == null) return null;
			
			t = transform(t);
			
			if (t != null) return t;
		}
		
		return null;
	}
	
	@Override
	public boolean isClosed() {
		return inStream.isClosed();
	}
	
	@Override
	public void close() {
		inStream.close();
	}
	
	/**
	 * Prevede token ze vstupu na token pro vystup.
	 * @param token token ze vstupu, nikdy null
	 * @return token pro vystup, nebo null, pokud se ma token zahodit
	 */
	protected abstract Token transform(Token token);
}
