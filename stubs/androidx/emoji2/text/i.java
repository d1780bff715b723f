// Stand-in for an androidx.emoji2 internal under its obfuscated name (as the EmojiCompat loading fragment reads it): MetadataRepoLoader (b = load).
package androidx.emoji2.text;

public interface i {
    void b(k_2 callback);
}
