// Stand-in for jsoup's Document under its obfuscated name; extends the served jsoup 1.21 Document.
package org.jsoup.nodes;

public class h_2 extends Document {
    public h_2(String baseUri) {
        super(baseUri);
    }
}
