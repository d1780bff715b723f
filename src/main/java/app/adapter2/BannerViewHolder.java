/*
 * Holds one banner row for a RecyclerView. The banner binding's root layout becomes the item view,
 * and the holder keeps that binding and the LanguageAdapter it is given.
 */
package app.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import banner.BannerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter listener;
    public final BannerBinding binding;

    public BannerViewHolder(LanguageAdapter langHelper, BannerBinding bannerBinding) {
        super(bannerBinding.rootLayout);
        this.listener = langHelper;
        this.binding = bannerBinding;
    }
}
