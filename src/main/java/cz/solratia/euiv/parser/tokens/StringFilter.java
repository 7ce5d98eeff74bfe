package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * String filter ze vstupu vyrazuje tokeny typu retezec (typ 2), ostatni vraci beze zmeny.
 */
public class StringFilter extends AbstractTokenizerStreamChain {
	/**
	 * Input is an ITokenStream, unlike the AbstractTokenStream used by AbstractTokenFilter.
	 */
	public StringFilter(ITokenStream inStream) {
		super(inStream);
	}
	
	@Override
	protected Token transform(Token token) {
		// pokud je typ = string, tak vratit null, jinak vrati token
		return token.getType() == 2 ? null : token;
	}
}
