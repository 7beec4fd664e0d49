package taltedor.src;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FontManager {

	// Font shape data
	Image glyphImage; // Glyph bitmaps
	int[] glyphOffsetX = new int[256]; // X and Y offsets of each glyph in
										// glyphImage
	int[] glyphOffsetY = new int[256];
	boolean upperCase = true; // TRUE to draw only in upper case
	int cellWidth = 0;
	int cellHeight = 0;
	int charSpacing = 0;

	Image altGlyphImage; // Alternate font shape data
	int[] altGlyphOffsetX = new int[256];
	int[] altGlyphOffsetY = new int[256];
	boolean altUpperCase = true;
	int altCellWidth = 0;
	int altCellHeight = 0;
	int altCharSpacing = 0;

	// Font type 1 selects the alternate font, 0 the primary one
	public final void drawString(String text, int fontType, int x, int y,
			Graphics g) {
		// Any fontType other than 0 or 1 draws nothing.
		if (fontType == 1)
			drawString(this, true, text, x, y, g);
		else if (fontType == 0)
			drawString(this, false, text, x, y, g);
	}

	public final int getCharWidth(int fontType) {
		return altCellWidth;
	}

	/**
	 * Counts cellWidth per character, not charSpacing. An unknown type gives -1.
	 */
	public final int stringWidth(String text, int fontType) {
		if (fontType == 1)
			return (altCellWidth * text.length());
		else if (fontType == 0)
			return (cellWidth * text.length());
		else
			return (-1);
	}

	public final int getFontHeight(int fontType) {
		if (fontType == 1)
			return (altCellHeight);
		else if (fontType == 0)
			return (cellHeight);
		else
			return (-1);
	}

	// Render the specified string.
	// The destination position refers to the top-left corner of the string's
	// bounding box.

	private static void drawString(FontManager font, boolean alt, String str,
			int dstx, int dsty, Graphics g) {
		int clip_x = g.getClipX();
		int clip_y = g.getClipY();
		int clip_w = g.getClipWidth();
		int clip_h = g.getClipHeight();
		int srcx = 0;
		int srcy = 0;
		boolean altCase;

		altCase = alt ? font.altUpperCase : font.upperCase;

		if (altCase)
			str = str.toUpperCase();

		Image image = alt ? font.altGlyphImage : font.glyphImage;
		int[] offsetX = alt ? font.altGlyphOffsetX : font.glyphOffsetX;
		int[] offsetY = alt ? font.altGlyphOffsetY : font.glyphOffsetY;
		int width = alt ? font.altCellWidth : font.cellWidth;
		int height = alt ? font.altCellHeight : font.cellHeight;
		int spacing = alt ? font.altCharSpacing : font.charSpacing;

		byte[] bytes = str.getBytes();

		for (int i = 0; i < bytes.length; i++) {
			// Masking turns the signed byte into 0..255, so it always indexes the 256-entry offset
			// tables.
			int c = bytes[i] & 255;
			if (c != 32) {
				g.setClip(dstx, dsty, width, height);
				// Shifting the whole glyph image by the glyph's offset puts that glyph at
				// dstx,dsty, and the clip hides the rest. For example, offset 24,8 drawn at 10,5
				// places the image at -14,-3.
				srcx = dstx - offsetX[c];
				srcy = dsty - offsetY[c];
				g.drawImage(image, srcx, srcy, Graphics.TOP | Graphics.LEFT);
			}
			// Spaces draw nothing but still advance the pen.
			dstx += spacing;
		}
		// Restore the caller's clip, which the per-glyph setClip replaced.
		g.setClip(clip_x, clip_y, clip_w, clip_h);
	}

}
