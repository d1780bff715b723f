// Stand-in for Okio's Source under its obfuscated name; hands on to the served Source.
package okio;

public interface G_2 extends Source {
}
