package unnamed;

/** The glyph grid's cells (moved here from ComposeTextUtils). */
public final class GlyphGridCells {
	// Cells of a 13x13 grid that lie inside its rounded outline.
	public static final boolean isValidModuleIndex(int i) {
		// 169 is 13 * 13. The margins cut the corners, so row 0 keeps columns 4 to 8 while rows 4
		// to 8 keep all 13.
		if (i < 0 || i >= 169) {
			return false;
		}
		int column = i % 13;
		int row = i / 13;
		int margin;
		switch (row) {
			case 0:
			case 12:
				margin = 4;
				break;
			case 1:
			case 11:
				margin = 2;
				break;
			case 2:
			case 3:
			case 9:
			case 10:
				margin = 1;
				break;
			default:
				margin = 0;
				break;
		}
		return margin <= column && column < 13 - margin;
	}
}
