/*
 * Renders list rows for a RecyclerView, where each element's type ordinal picks an image, a plain
 * title or HTML text shown as formatted text. The constructor's viewType fixes the row kind for
 * the whole adapter: 0 builds PageHeaderViewHolder rows over ListItem elements, and any other
 * value builds ShotViewHolder rows over PlantShotData elements. onCreateViewHolder inflates a
 * layout and checks that each required child exists before wrapping it. onBindViewHolder hides the
 * optional parts of the recycled row, then shows only the one that matches the element. HTML text
 * goes through jsoup, keeps only the body markup and is rewritten with regular expressions before
 * Html.fromHtml.
 */
package app.adapter2;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import org.jsoup.select.Collector;
import androidx.recyclerview.widget.RecyclerView;

import model.ListItem;
import model.PlantShotData;
import org.jsoup.select.QueryParser;
import org.jsoup.helper.Validate;
import viewbinding.ExploreItemBinding;

import java.io.StringReader;
import java.util.List;
import java.util.Random;

public final class ShotItemAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given; elements must be ListItem for viewType 0 and PlantShotData otherwise, or
     * the cast on bind throws.
     */
    public final List items;
    public final int viewType;


    public ShotItemAdapter(List list, int viewType2) {
        this.viewType = viewType2;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder view, int i) {
        switch (this.viewType) {
            case 0:
                PageHeaderViewHolder pageHeaderViewHolder = (PageHeaderViewHolder) view;
                // The title view, HTML view and image are hidden first because the holder may
                // still show a previous row.
                ListItem pageItemShot = (ListItem) this.items.get(i);
                ((TextView) pageHeaderViewHolder.binding.d).setVisibility(View.GONE);
                com.google.firebase.messaging.r_2 headerBinding = pageHeaderViewHolder.binding;
                ((TextView) headerBinding.c).setVisibility(View.GONE);
                ImageView imageView = (ImageView) headerBinding.b;
                imageView.setVisibility(View.GONE);
                int ordinal = pageItemShot.type.ordinal();
                String str = pageItemShot.text;
                // Ordinal 0 shows the card and the image, with the text passed into the Glide
                // request chain; 1 sets the text plainly; 2 renders it as HTML; any other ordinal
                // leaves these views hidden.
                if (ordinal == 0) {
                    ((CardView) headerBinding.a).setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.e(imageView.getContext()).j(str).b()).x(imageView);
                } else if (ordinal == 1) {
                    TextView textView2 = (TextView) headerBinding.d;
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(str);
                } else if (ordinal == 2) {
                    TextView textView = (TextView) headerBinding.c;
                    textView.setVisibility(View.VISIBLE);
                    // The text is wrapped in a StringReader for the jsoup parser objects; the
                    // document held in treeBuilder.d afterwards is the one searched for body
                    // below.
                    StringReader stringReader = new StringReader(str);
                    org.jsoup.parser.f_2 parser = new org.jsoup.parser.f_2(new org.jsoup.parser.b_2());
                    org.jsoup.parser.u_2 treeBuilder = parser.b;
                    treeBuilder.c(stringReader, "", parser);
                    treeBuilder.h();
                    org.jsoup.nodes.h_2 document = treeBuilder.d;
                    document.getClass();
                    // For body markup <p>Intro</p><p></p><p></p><h3>Care</h3><li>Sun</li>, the
                    // replacements give <br>Intro<br><br><br><big><b>Care</b></big><ul>•Sun; the
                    // run of three breaks collapses to two, and the leading break is removed,
                    // leaving Intro<br><br><big><b>Care</b></big><ul>•Sun. The + in the last
                    // pattern applies only to the closing angle bracket, so at most one leading
                    // <br> is stripped. Opening <ul> tags in the source are kept; only closing
                    // ones are removed.
                    Validate.notEmpty("body");
                    // Keep the body markup and map headings, paragraphs and list items to tags Html renders
                    textView.setText(Html.fromHtml(
                            Collector.findFirst(QueryParser.parse("body"), document).html().replaceAll("(?i)<h3[^>]*>", "<big><b>")
                                    .replaceAll("(?i)</h3>", "</b></big>").replaceAll("(?i)<p[^>]*>", "<br>")
                                    .replaceAll("(?i)</p>", "").replaceAll("(?i)<li[^>]*>", "<ul>•")
                                    .replaceAll("(?i)</li>", "").replaceAll("(?i)</ul>", "")
                                    .replaceAll("(<br>\\s*){2,}", "<br><br>")
                                    .replaceAll("(?i)^\\s*<br>+", "").trim(), 63));
                }
                return;
            default:
                // PlantShotData rows work like case 0 but without the card, with contentView
                // hidden as well, and with an entry from a fixed int table passed into the image
                // request.
                ShotViewHolder shotViewHolder = (ShotViewHolder) view;
                PlantShotData plant = (PlantShotData) this.items.get(i);

                // Every optional view, contentView included, is hidden first; contentView is not
                // shown again anywhere in this method.
                shotViewHolder.binding.textView.setVisibility(View.GONE);
                ExploreItemBinding shotBinding = shotViewHolder.binding;
                shotBinding.htmlView.setVisibility(View.GONE);
                ImageView imageView2 = shotBinding.imageView;
                imageView2.setVisibility(View.GONE);
                shotBinding.contentView.setVisibility(View.GONE);

                int ordinal2 = plant.type.ordinal();
                String str2 = plant.text;
                if (ordinal2 == 0) {
                    imageView2.setVisibility(View.VISIBLE);
                    // nextInt(5) returns 0 to 4, one index per table entry; a new Random is made
                    // on each bind, so rebinding the same row can pick a different entry.
                    com.bumptech.glide.request.a_2 request = com.bumptech.glide.b_2.e(imageView2.getContext()).j(str2);
                    // One of red, green, blue, yellow or cyan, picked at random
                    int[] iArr = {-65536, -16711936, -16776961, -256, -16711681};
                    ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) request.j(iArr[new Random().nextInt(5)]))
                            .b()).x(imageView2);
                } else if (ordinal2 == 1) {
                    TextView textView5 = shotBinding.textView;
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText(str2);
                } else if (ordinal2 == 2) {
                    TextView htmlView = shotBinding.htmlView;
                    htmlView.setVisibility(View.VISIBLE);
                    // Same body extraction and regex rewrite as the ListItem branch above.
                    StringReader stringReader = new StringReader(str2);
                    org.jsoup.parser.f_2 parser = new org.jsoup.parser.f_2(new org.jsoup.parser.b_2());
                    org.jsoup.parser.u_2 treeBuilder = parser.b;
                    treeBuilder.c(stringReader, "", parser);
                    treeBuilder.h();
                    org.jsoup.nodes.h_2 document = treeBuilder.d;
                    document.getClass();
                    Validate.notEmpty("body");
                    // Keep the body markup and map headings, paragraphs and list items to tags Html renders
                    htmlView.setText(Html.fromHtml(
                            Collector.findFirst(QueryParser.parse("body"), document).html().replaceAll("(?i)<h3[^>]*>", "<big><b>")
                                    .replaceAll("(?i)</h3>", "</b></big>").replaceAll("(?i)<p[^>]*>", "<br>")
                                    .replaceAll("(?i)</p>", "").replaceAll("(?i)<li[^>]*>", "<ul>•")
                                    .replaceAll("(?i)</li>", "").replaceAll("(?i)</ul>", "")
                                    .replaceAll("(<br>\\s*){2,}", "<br><br>")
                                    .replaceAll("(?i)^\\s*<br>+", "").trim(), 63));
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The i argument is ignored; viewType picks one of two layouts, and on success the found
        // children are wrapped in a binding and a holder, otherwise a NullPointerException is
        // thrown.
        LayoutInflater from;
        View view;

        // Each required child is looked up in turn; the first missing one is reported
        switch (this.viewType) {
            case 0:
                from = LayoutInflater.from(viewGroup.getContext());
                view = from.inflate(2131558514, viewGroup, false);
                // i2 is updated before each lookup, so when a lookup returns null it still holds
                // that ID for the error message.
                int i2 = 2131362043;
                CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362043);
                if (card != null) {
                    i2 = 2131362198;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198);
                    if (image != null) {
                        i2 = 2131362831;
                        TextView html = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362831);
                        if (html != null) {
                            i2 = 2131362919;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919);
                            if (title != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                // Header binding slots: a is the card, b the image, c the HTML
                                // text and d the title; onBindViewHolder relies on this
                                // assignment.
                                com.google.firebase.messaging.r_2 binding = new com.google.firebase.messaging.r_2();
                                binding.a = card;
                                binding.b = image;
                                binding.c = html;
                                binding.d = title;
                                PageHeaderViewHolder headerHolder = new PageHeaderViewHolder(relativeLayout);
                                headerHolder.binding = binding;
                                return headerHolder;
                            }
                        }
                    }
                }
                // getResourceName turns the failing ID into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            default:
                from = LayoutInflater.from(viewGroup.getContext());
                view = from.inflate(2131558516, viewGroup, false);

                // The CardView and the first TextView looked up here are only checked for presence
                // and are not passed to ExploreItemBinding.
                int i3 = 2131362043;
                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362043) != null) {
                    i3 = 2131362198;
                    ImageView image1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198);
                    if (image1 != null) {
                        i3 = 2131362825;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362825) != null) {
                            i3 = 2131362831;
                            TextView html1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362831);
                            if (html1 != null) {
                                i3 = 2131362845;
                                TextView content1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362845);
                                if (content1 != null) {
                                    i3 = 2131362919;
                                    TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919);
                                    if (text1 != null) {
                                        RelativeLayout layout = (RelativeLayout) view;
                                        ExploreItemBinding binding1 = new ExploreItemBinding(layout, image1, html1, content1, text1);
                                        ShotViewHolder shotHolder = new ShotViewHolder(layout);
                                        shotHolder.binding = binding1;
                                        return shotHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        }
    }

    @Override
    public final int getItemCount() {
        // Row count is the list size for either viewType.
        switch (viewType) {
            case 0:
            default:
                return this.items.size();

            case 1:
                return this.items.size();
        }
    }
}
