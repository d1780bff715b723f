// Stand-in for jsoup's HtmlTreeBuilder under its obfuscated name; see u_2.
package org.jsoup.parser;

public class b_2 extends u_2 {
}
