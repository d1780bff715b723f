// Stand-in for jsoup's Parser under its obfuscated name: holds the tree builder in b.
package org.jsoup.parser;

public class f_2 {
    public final u_2 b;

    public f_2(u_2 treeBuilder) {
        this.b = treeBuilder;
    }
}
