// Stand-in for jtopas's Token: no registry reachable here serves jtopas. Only the members used here.
package de.susebox.jtopas;

public class Token {
	private final int type;
	private final String image;
	
	public Token(int type) {
		this(type, null);
	}
	
	public Token(int type, String image) {
		this.type = type;
		this.image = image;
	}
	
	public int getType() {
		return type;
	}
	
	public String getImage() {
		return image;
	}
}
