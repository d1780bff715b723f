// Stand-in for androidx.emoji2's MetadataRepoLoaderCallback (onLoadFailed).
package app.emoji;

public interface MetadataLoaderCallback {
    void onLoadFailed(Throwable throwable);
}
