// Stand-in for jsoup's QueryParser under another name; hands on to the served jsoup 1.21.
package selector;

import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

public class SelectorParser {
    public static Evaluator parse(String query) {
        return QueryParser.parse(query);
    }
}
