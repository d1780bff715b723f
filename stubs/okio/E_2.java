// Stand-in for Okio's Sink under its obfuscated name; hands on to the served Sink.
package okio;

public interface E_2 extends Sink {
}
