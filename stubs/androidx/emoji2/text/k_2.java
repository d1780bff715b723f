// Stand-in for an androidx.emoji2 internal under its obfuscated name (as the EmojiCompat loading fragment reads it): the load callback that hands the result to the loader callback on the executor.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.emoji.MetadataLoaderCallback;

/**
 * Has no onLoaded or onFailed, unlike MetadataRepoLoaderCallback.
 */
public final class k_2 {
    public final MetadataLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public k_2(MetadataLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
