/*
 * Inflates the category tab's layout and looks up its views once, keeping them in final fields so
 * the tab can show or hide the no-connection panel and fill the two lists without repeated
 * lookups. The static inflate method is the only way in, because the constructor is private. It
 * hands the inflated root to the constructor, which casts it and then resolves each child by its
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.identifier.plantcare.app.R;

/**
 * Views of the home category tab (R.layout.fragment_category): the no-connection panel with its
 * retry button, and four content blocks: the diagnose and explore cards, the first and second
 * category sections (title, "see all", list), and the plant-blog banner.
 */
public final class CategoryFragmentBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout noInternetLayout;
    public final AppCompatButton retryButton;
    public final LinearLayout firstContent;
    public final LinearLayout diagnoseCard;
    public final LinearLayout exploreCard;
    public final LinearLayout secondContent;
    public final TextView firstTitle;
    public final TextView firstSeeAll;
    public final RecyclerView firstList;
    public final LinearLayout thirdContent;
    public final TextView secondTitle;
    public final TextView secondSeeAll;
    public final RecyclerView secondList;
    public final LinearLayout fourthContent;

    /**
     * The root is cast to RelativeLayout, so changing the layout's top element to another type
     * throws ClassCastException here. An ID missing from the layout leaves its field null rather
     * than failing.
     */
    private CategoryFragmentBinding(View view) {
        this.rootLayout = (RelativeLayout) view;
        this.noInternetLayout = view.findViewById(R.id.noInternetLayout);
        this.retryButton = view.findViewById(R.id.btnRetry);
        this.firstContent = view.findViewById(R.id.firstContent);
        this.diagnoseCard = view.findViewById(R.id.diagnoseCard);
        this.exploreCard = view.findViewById(R.id.exploreCard);
        this.secondContent = view.findViewById(R.id.secondContent);
        this.firstTitle = view.findViewById(R.id.firstTitle);
        this.firstSeeAll = view.findViewById(R.id.firstSeeAll);
        this.firstList = view.findViewById(R.id.firstList);
        this.thirdContent = view.findViewById(R.id.thirdContent);
        this.secondTitle = view.findViewById(R.id.secondTitle);
        this.secondSeeAll = view.findViewById(R.id.secondSeeAll);
        this.secondList = view.findViewById(R.id.secondList);
        this.fourthContent = view.findViewById(R.id.fourthContent);
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller is
     * responsible for adding rootLayout to a parent.
     */
    public static CategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CategoryFragmentBinding(inflater.inflate(R.layout.fragment_category, parent, false));
    }
}
