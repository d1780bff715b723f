/*
 * Fragment that shows a serializable list of pages, taken from its arguments, in a vertical
 * RecyclerView through a MultiTypeAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import com.fenrotor.identifier.plantcare.app.R;

import java.util.List;

public class PageListFragment extends Fragment {

    public List pages;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // The list arrives under the pages key; with no arguments it stays null and is passed
            // to the adapter as is.
            this.pages = (List) getArguments().getSerializable("pages");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.list_tutorial_page, viewGroup, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_list);
        getContext();
        // Orientation 1 is vertical, and false keeps the items in normal rather than reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        List list = this.pages;
        PlantCareAdapterListener listener = new PlantCareAdapterListener(this, 0);
        // The adapter is built from a PlantCareAdapterListener made with this fragment and 0, the
        // page list, and the value 1.
        recyclerView.setAdapter(new MultiTypeAdapter(listener, list, 1));
        return inflate;
    }
}
