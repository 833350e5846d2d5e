/*
 * Keeps one static, process-wide map from font file name to Typeface, filled lazily by loadFont
 * from the assets fonts folder.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    public static HashMap<String, Typeface> fonts = new HashMap<>();

    // Loads a typeface from assets/fonts once and reuses it afterwards
    public static Typeface loadFont(String name, Context context) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                fonts.put(name, typeface);
            } catch (Exception e) {
                // Failures are not stored in the map, so the next call with the same name tries
                // the asset again.
                return null;
            }
        }
        return typeface;
    }
}
