package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for WindowBuilder's generated SWTResourceManager, which no registry serves.
 * Only getFont: each font is made once for the current display and handed back after that.
 */
public class SWTResourceManager {

	private static Map<String, Font> fonts = new HashMap<String, Font>();

	public static Font getFont(String name, int size, int style) {
		String key = name + '|' + size + '|' + style;
		Font font = fonts.get(key);
		if (font == null || font.isDisposed()) {
			font = new Font(Display.getCurrent(), name, size, style);
			fonts.put(key, font);
		}
		return font;
	}
}
