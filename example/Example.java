/*
 * Runs two streams over the same sample save. The first is cut by SaveEndFilter at the plain word
 * checksum, and the second goes through StringFilter; each loop prints type and image until the
 * first null.
 */
import cz.solratia.euiv.parser.tokens.*;
import de.susebox.jtopas.Token;
import java.util.*;

/** Priklad: vyrez sekce az po slovo checksum, pak proud bez retezcu. */
public class Example {
	/**
	 * Builds a fresh iterator on each call, so the second stream starts again from the first
	 * token; the final Token(-1) has a null image.
	 */
	static Iterator<Token> save() {
		return List.of(new Token(0, "date"), new Token(0, "="), new Token(2, "1444.11.11"), new Token(0, "player"),
				new Token(0, "="), new Token(2, "FRA"), new Token(0, "checksum"), new Token(0, "="),
				new Token(2, "abc"), new Token(-1)).iterator();
	}
	
	public static void main(String[] args) {
		Iterator<Token> it = save();
		SaveEndFilter section = new SaveEndFilter(new AbstractTokenStream() {
			// Calls it.next() with no hasNext check, so this source must never be asked for more
			// than the ten listed tokens.
			protected Token getNextInternal() {
				return it.next();
			}
		}, "checksum");
		for (Token t = section.getNext(); t != null; t = section.getNext()) System.out.println(t.getType() + " " + t.getImage());
		
		System.out.println("--- StringFilter");
		Iterator<Token> rest = save();
		StringFilter words = new StringFilter(new ITokenStream() {
			public Token next() {
				return rest.next();
			}
			// Reports closed once the iterator is empty; close drains it, so isClosed is true
			// afterwards.
			public boolean isClosed() {
				return !rest.hasNext();
			}
			public void close() {
				while (rest.hasNext()) rest.next();
			}
		});
		for (Token t = words.next(); t != null; t = words.next()) System.out.println(t.getType() + " " + t.getImage());
	}
}
