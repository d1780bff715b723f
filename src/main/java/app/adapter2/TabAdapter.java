/*
 * Binds a fixed row of two tabs, each an icon and a title, and tracks which one is selected. The
 * icon arrays set the count at two, titles come from the titles string array by position, and
 * selectedPosition picks the on icon. Tapping an icon runs TabClickListener, which moves the
 * host's pager and rebinds all tabs.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ScannerGalleryResultListener;

import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import androidx.core.content.ContextCompat;

public final class TabAdapter extends RecyclerView.Adapter {
    public final ScannerGalleryResultListener host;
    public final int[] selectedIcons = {R.drawable.ic_scan_on, R.drawable.ic_gallery_on};
    /**
     * Starts at 0, so the first tab shows its on icon until a tap changes it.
     */
    public int selectedPosition = 0;
    /**
     * Indexed by position alongside the icon arrays, so the array resource needs at least two
     * entries or binding throws ArrayIndexOutOfBoundsException.
     */
    public final String[] titles;
    public final int[] unselectedIcons = {R.drawable.ic_scan, R.drawable.ic_gallery};


    public TabAdapter(Context context, ScannerGalleryResultListener costScannerModelOnClickListener) {
        this.host = costScannerModelOnClickListener;
        this.titles = context.getResources().getStringArray(R.array.titles);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
        tabViewHolder.title.setText(this.titles[i]);
        int i2 = this.selectedPosition;
        ImageView imageView = tabViewHolder.image;

        if (i == i2) {
            imageView.setImageResource(this.selectedIcons[i]);
            tabViewHolder.title.setTextColor(ContextCompat.getColor(tabViewHolder.itemView.getContext(), 2131100421));
        } else {
            imageView.setImageResource(this.unselectedIcons[i]);
            tabViewHolder.title.setTextColor(ContextCompat.getColor(tabViewHolder.itemView.getContext(), 2131100421));
        }
        if ("Diagnose".equals(this.titles[i])) {
            View itemView = tabViewHolder.itemView;
            MyApplication application = MyApplication.instance;
            itemView.setVisibility(View.VISIBLE);
        }
        else {
            tabViewHolder.itemView.setVisibility(View.VISIBLE);
        }
        // Only the icon gets a listener; a new TabClickListener is made on each bind and carries
        // this position.
        imageView.setOnClickListener(new TabClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.tab_item_layout, viewGroup, false);
        TabViewHolder tabViewHolder = new TabViewHolder(inflate);
        tabViewHolder.image = (ImageView) inflate.findViewById(R.id.icon);
        tabViewHolder.title = (TextView) inflate.findViewById(R.id.title);
        return tabViewHolder;
    }

    @Override
    public final int getItemCount() {
        // Both icon arrays hold two entries, so the list shows two tabs.
        return this.selectedIcons.length;
    }
}
