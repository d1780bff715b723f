// Stand-in for jsoup's Comment under its obfuscated name; wraps the served jsoup 1.21 Comment.
package org.jsoup.nodes;

public class e_2 extends r_2 {
    public e_2(Comment node) {
        super(node);
    }

    // getData()
    public String J() {
        return ((Comment) this.node).getData();
    }
}
