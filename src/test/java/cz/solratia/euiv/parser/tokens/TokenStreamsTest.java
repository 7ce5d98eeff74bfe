/*
 * Tests the token streams over two list-backed inputs. ListSource is an AbstractTokenStream that
 * counts getNextInternal calls and yields null after its list. ListStream is an ITokenStream that
 * is closed at the end of its list or after close. read collects "type:image" strings until the
 * first null from any stream method passed as a Supplier.
 */
package cz.solratia.euiv.parser.tokens;

import static org.junit.Assert.*;

import de.susebox.jtopas.Token;
import java.util.*;
import java.util.function.Supplier;
import org.junit.Test;

public class TokenStreamsTest {
	/**
	 * Its null image makes read print "-1:null", because string concatenation renders null that
	 * way.
	 */
	static final Token END = new Token(-1);
	
	static Token w(String image) {
		return new Token(0, image);
	}
	
	static Token s(String image) {
		return new Token(2, image);
	}
	
	/** Zdroj nad seznamem; po konci seznamu vraci null. */
	static class ListSource extends AbstractTokenStream {
		final Iterator<Token> it;
		/**
		 * Counts getNextInternal calls so the test at 182 can check that the source is not asked
		 * again after it returns null.
		 */
		int calls;
		
		ListSource(Token... tokens) {
			it = List.of(tokens).iterator();
		}
		
		@Override
		protected Token getNextInternal() {
			calls++;
			return it.hasNext() ? it.next() : null;
		}
	}
	
	/** Proud nad seznamem; uzavreny po close nebo po konci seznamu. */
	static class ListStream implements ITokenStream {
		final Iterator<Token> it;
		boolean closed;
		
		ListStream(Token... tokens) {
			it = List.of(tokens).iterator();
		}
		
		public Token next() {
			// Throws NoSuchElementException past the end, so callers must check isClosed first, as
			// the chain loop does.
			return it.next();
		}
		
		public boolean isClosed() {
			return closed || !it.hasNext();
		}
		
		public void close() {
			closed = true;
		}
	}
	
	/** Cte az po null; typ a obraz kazdeho tokenu. */
	static List<String> read(Supplier<Token> stream) {
		List<String> out = new ArrayList<>();
		for (Token t = stream.get(); t != null; t = stream.get()) {
			out.add(t.getType() + ":" + t.getImage());
		}
		return out;
	}
	
	@Test
	public void saveEndFilterCutsSectionAtPlainEndWord() {
		// The type-2 "checksum" comes before the type-0 one, and only the type-0 word is expected
		// to end the section.
		ListSource source = new ListSource(w("date"), s("checksum"), w("checksum"), w("="), END);
		
		assertEquals(List.of("0:date", "2:checksum", "-1:null"), read(new SaveEndFilter(source, "checksum")::getNext));
		// The filter is expected to stop right after the end word, leaving "=" unread in the
		// source.
		assertEquals("=", source.getNext().getImage());
		// With no end word and no END token, the output is still expected to close with a -1
		// token.
		assertEquals(List.of("0:a", "-1:null"), read(new SaveEndFilter(new ListSource(w("a")), "checksum")::getNext));
	}
	
	@Test
	public void ownFilterGivesAcceptedTokensThenOneInvalidToken() {
		// END has type -1, which isTokenAccepted rejects, yet the expected list ends with it.
		AbstractTokenFilter words = new AbstractTokenFilter(new ListSource(w("a"), s("x"), w("b"), s("y"), END)) {
			@Override
			protected boolean isTokenAccepted(Token t) {
				return t.getType() == 0;
			}
		};
		
		assertEquals(List.of("0:a", "0:b", "-1:null"), read(words::getNext));
	}
	
	@Test
	public void sourceEndingInNullReturnsItOnce() {
		ListSource source = new ListSource(w("a"));
		
		assertEquals(List.of("0:a"), read(source::getNext));
		assertNull(source.getNext());
		// Three getNext calls but only two getNextInternal calls: the stream is expected to
		// remember the null.
		assertEquals(2, source.calls);
	}
	
	@Test
	public void stringFilterDropsQuotedStrings() {
		StringFilter filter = new StringFilter(new ListStream(w("date"), w("="), s("1444.11.11"), w("player"), w("="), s("FRA")));
		
		assertEquals(List.of("0:date", "0:=", "0:player", "0:="), read(filter::next));
		// True because the last token was consumed, although close was never called.
		assertTrue(filter.isClosed());
	}
	
	@Test
	public void chainedLinksStackAndCloseReachesSource() {
		ListStream source = new ListStream(w("a"), w("="), s("b"), w("c"), w("d"));
		// The chain drops "=" and StringFilter drops s("b"), so "a" and then "c" are expected.
		StringFilter chain = new StringFilter(new AbstractTokenizerStreamChain(source) {
			@Override
			protected Token transform(Token token) {
				return "=".equals(token.getImage()) ? null : token;
			}
		});
		
		assertEquals("a", chain.next().getImage());
		assertEquals("c", chain.next().getImage());
		chain.close();
		assertTrue(source.closed);
		assertTrue(chain.isClosed());
		// Expected to be null even though "d" is unread, because the closed flag wins in
		// ListStream.isClosed.
		assertNull(chain.next());
	}
}
