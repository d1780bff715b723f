// Stand-in for jsoup's Validate under another name; hands on to the served jsoup 1.21.
package validation;

import org.jsoup.helper.Validate;

public class Validator {
    public static void checkNotEmpty(String string) {
        Validate.notEmpty(string);
    }
}
