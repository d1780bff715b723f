// Stand-in for jsoup's Node under its obfuscated name; wraps a served jsoup 1.21 node.
package org.jsoup.nodes;

public class r_2 {
    public final Node node;

    public r_2(Node node) {
        this.node = node;
    }
}
