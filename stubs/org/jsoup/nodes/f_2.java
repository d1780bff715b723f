// Stand-in for jsoup's DataNode under its obfuscated name; wraps the served jsoup 1.21 DataNode.
package org.jsoup.nodes;

public class f_2 extends r_2 {
    public f_2(DataNode node) {
        super(node);
    }

    // getWholeData()
    public String J() {
        return ((DataNode) this.node).getWholeData();
    }
}
