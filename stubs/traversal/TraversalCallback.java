// Stand-in for jsoup's NodeFilter role under another name (its head step over the obfuscated node type).
package traversal;

public interface TraversalCallback {
    void head(org.jsoup.nodes.r_2 node, int depth);
}
