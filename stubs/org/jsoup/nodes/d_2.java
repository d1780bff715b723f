// Stand-in for jsoup's CDataNode under its obfuscated name; wraps the served jsoup 1.21 CDataNode.
package org.jsoup.nodes;

public class d_2 extends r_2 {
    public d_2(CDataNode node) {
        super(node);
    }

    // getWholeText()
    public String J() {
        return ((CDataNode) this.node).getWholeText();
    }
}
