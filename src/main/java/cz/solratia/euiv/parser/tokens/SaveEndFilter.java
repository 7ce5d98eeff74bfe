package cz.solratia.euiv.parser.tokens;

import de.susebox.jtopas.Token;

/**
 * Tento filtr dokaze oddelit urcitou cast s tokeny. V konstruktoru je mozno nastavit 
 * ukoncovaci string.<br/><br/>
 * Tento filtr nevraci ukoncovaci token! isEnded oznacuje jen, ze se uz do filtru nevleze 
 * nic dalsiho. Ukoncovaci token nenaleznete ve vystupnim poli.
 */
public class SaveEndFilter extends AbstractTokenFilter {
	private final String sectionEndName;
	
	public SaveEndFilter(AbstractTokenStream inStream, String sectionEndName) {
		super(inStream);
		
		this.sectionEndName = sectionEndName;
	}

	@Override
	protected boolean isTokenAccepted(Token t) {
		// Only a type 0 token whose image equals sectionEndName ends the section.
		if (t.getType() == 0 &&
				sectionEndName.equals(t.getImage())) {
			// The end token marks this filter ended and is swallowed, never passed on.
			setEnded();
			
			return false; // nevracet nikdy tento token
		}
		
		return true;
	}
}
