// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): the fetcher factory of a content-URI loader (buildFetcher(uri)).
package app.adapter;

import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
