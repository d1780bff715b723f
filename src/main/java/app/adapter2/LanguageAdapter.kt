/*
 * Supplies RecyclerView rows in one of two modes fixed by the constructor: the no-argument one
 * gives mode 0, which shows strings as text rows, and the three-argument one gives mode 1, which
 * shows SelectLanguageModel entries with a flag, name and check mark. Mode 0 hands touch and click
 * handling to listeners built around the holder, while mode 1 gives each row an ItemClickListener
 * that changes selection flags and calls back into this adapter. selectedPosition is shared state:
 * binding and the click listener write it, and binding reads it to style rows.
 */
package app.adapter2

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import F0.ViewClickListener
import touch.TouchEffectListener as ViewTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.model.SelectLanguageModel
import e6.TextItemBinding
import y0.ExploreItemBinding
import java.io.IOException
import java.io.InputStream

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life; the viewType argument that RecyclerView passes to
     * onCreateViewHolder is ignored.
     */
    val viewType:Int
    @JvmField var context: Context? = null

    /**
     * Mode 0 casts elements to String and mode 1 to SelectLanguageModel. The no-argument
     * constructor leaves this unset, so it must be assigned before the first count or bind, or the
     * lateinit access throws.
     */
    lateinit var languageModels: List<*>
    /**
     * Held untyped because each mode casts it to a different type when rows are bound or clicked,
     * so the object given must suit the mode.
     */
    @JvmField var languageListener: Any? = null

    /**
     * Starts at 0 in mode 0, so the first row is highlighted, and at -1 in mode 1, so nothing is
     * highlighted until a model reports isSelected or a row is tapped.
     */
    @JvmField var selectedPosition: Int = 0


    constructor(){
        this.viewType = 0
    }

    constructor(
        context: Context,
        `object`: ArrayList<SelectLanguageModel>,
        languageListener: LanguageSelectListener
    ){
        viewType = 1
        this.context = context
        this.languageModels = `object`
        this.languageListener = languageListener
        selectedPosition = -1
    }

    private fun attachRecyclerView(view: RecyclerView){

    }
    override fun onAttachedToRecyclerView(utilityActivity: RecyclerView){
        if (viewType == 0) {
        }
    }

    override fun getItemCount(): Int {
        if(viewType==0){
            return languageModels.size
        }else{
            return languageModels.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(viewType==0){
            val viewHolder =holder as TextItemViewHolder

            val `object` = languageModels[position] as String

            val adapter = viewHolder.adapter
            // The holder's adapter is this adapter, set in onCreateViewHolder; its context must be
            // assigned before binding, because the no-argument constructor leaves it null and the
            // !! below would throw.
            val context = adapter.context
            val binding = viewHolder.binding
            (binding.textView as TextView).text = `object`

            val textView = binding.textView as TextView
            val rowLayout: View = binding.rowLayout as RelativeLayout
            // The highlight follows the holder's current layout position, not the position
            // argument.
            if (adapter.selectedPosition == viewHolder.layoutPosition) {
                val drawable: Drawable? = context!!.getDrawable(R.drawable.bg_text_item_backup)
                if (drawable != null) {
                    rowLayout.background = drawable
                }
                val color1 = context.getResources().getColor(R.color.white)
                textView.setTextColor(color1)
            } else {
                val drawable: Drawable? = context!!.getDrawable(R.drawable.bg_text_unselect_backup)
                if (drawable != null) {
                    rowLayout.background = drawable
                }
                val color: Int =
                    context.getResources().getColor(R.color.nb14dp_unselect)
                textView.setTextColor(color)
            }
            rowLayout.setOnTouchListener(ViewTouchListener(viewHolder, 3))
            // The text and a nullable cast of languageListener go to the click listener, so a null
            // listener passes the cast.
            rowLayout.setOnClickListener(ViewClickListener(viewHolder, 2, languageListener as com.unity3d.ads.adplayer.a_2?, `object`))
            return
        }else{
            val viewHolder =holder as ExploreViewHolder

            val `object` = languageModels.get(position) as SelectLanguageModel

            // A model flagged selected moves selectedPosition to itself, and the check below reads
            // the new value. For example, with selectedPosition -1, binding item 4 with isSelected
            // true sets it to 4 and gives that title the theme color.
            if (`object`.isSelected == true) {
                selectedPosition = position
            }

            val context = this.context!!
            if (selectedPosition == position) {
                (viewHolder.binding.titleView as AppCompatTextView).setTextColor(ContextCompat.getColor(context, R.color.nb_color_theme))
            } else {
                (viewHolder.binding.titleView as AppCompatTextView).setTextColor(ContextCompat.getColor(context, R.color.nb_color_text))
            }
            val glideRequestManager = Glide.with(context)
            // countryFlag must be non-null, or the !! throws; it is opened as a path inside the
            // app's assets.
            val flagPath: String = `object`.countryFlag!!
            var flag: Bitmap? = null
            // On IOException the stack trace is printed, flag stays null and binding continues, so
            // Glide is given null.
            try {
                val manager: AssetManager = context.getResources().getAssets()
                val istr: InputStream = manager.open(flagPath)
                flag = BitmapFactory.decodeStream(istr)
                istr.close()
            } catch (ignored: IOException) {
                ignored.printStackTrace()
            }
            // The bitmap is decoded again on every bind, and Glide's disk cache is not used for
            // it.
            glideRequestManager.asDrawable().load(flag)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(viewHolder.binding.flagView as ShapeableImageView)

            val binding = viewHolder.binding
            (binding.titleView as AppCompatTextView).text = `object`.languageName
            (binding.titleView as AppCompatTextView).isSelected = true
            (binding.containerLayout as RelativeLayout).isSelected = selectedPosition == position
            (binding.checkView as ImageView).isSelected = selectedPosition == position
            // A new listener is set on each bind, carrying that bind's position and type 1.
            holder.itemView.setOnClickListener(ItemClickListener(this, `object`, position, 1))
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(this.viewType==0){
            return TextItemViewHolder(
                this,
                TextItemBinding.bind(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_item, parent, false)
                )
            )
        }else{
            // Mode 1 inflates by numeric layout id and builds its binding by hand.
            val view = LayoutInflater.from(parent.context).inflate(2131558674, parent, false)
            // Each required child view is looked up in turn; the id of the first missing one is reported
            var missingId = 2131362185
            val flagView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362185) as ShapeableImageView?
            if (flagView != null) {
                missingId = 2131362200
                val checkView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362200) as ImageView?
                if (checkView != null) {
                    missingId = 2131362281
                    // This view only has to be present; it is not kept in the binding.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362281) as LinearLayout?) != null) {
                        missingId = 2131362636
                        val containerLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362636) as RelativeLayout?
                        if (containerLayout != null) {
                            missingId = 2131362854
                            val titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362854) as AppCompatTextView?
                            if (titleView != null) {
                                // The inflated root must be a RelativeLayout, or this cast throws.
                                val root = view as RelativeLayout
                                val itemBinding = ExploreItemBinding(root, flagView, checkView, containerLayout, titleView)
                                val viewHolder = ExploreViewHolder(root)
                                viewHolder.binding = itemBinding
                                return viewHolder
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; the message names the first missing view. If
            // the first two views are found but the third is not, missingId still holds the third
            // id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
