// Stand-in for jsoup's NodeVisitor under another name (its head step, over the obfuscated node type).
package traversal;

public interface NodeCallback {
    void head(org.jsoup.nodes.r_2 node, int depth);
}
