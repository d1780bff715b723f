// Stand-in for jsoup's TreeBuilder under its obfuscated name; the parse is done by the served jsoup 1.21.
package org.jsoup.parser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.h_2;

public class u_2 {
    public Reader reader;
    public String baseUri;
    public f_2 parser;
    public h_2 d;

    // initialiseParse(input, baseUri, parser)
    public void c(Reader input, String baseUri, f_2 parser) {
        this.reader = input;
        this.baseUri = baseUri;
        this.parser = parser;
    }

    // runParser(): the document lands in d
    public void h() {
        StringBuilder html = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int read;
            while ((read = this.reader.read(buffer)) != -1) {
                html.append(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Always parses as HTML with a fresh parser and ignores the parser passed to c, unlike
        // jsoup's tree builder.
        Document parsed = Parser.htmlParser().parseInput(html.toString(), this.baseUri);
        h_2 document = new h_2(this.baseUri);
        document.appendChildren(parsed.childNodes());
        this.d = document;
    }
}
