// Stand-in for androidx HtmlCompat under another name; hands on to the served androidx core.
package text;

import androidx.core.text.HtmlCompat;

public class HtmlTextConverter {
    public static CharSequence fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
