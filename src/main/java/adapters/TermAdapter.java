/*
 * Shows a list of AlphaCategory items as RecyclerView rows, using a layout resource passed to the
 * constructor. TermViewHolder keeps the image, title, body and lyt_parent views of a row found
 * once at inflation. Each bind sets the title, loads the item's image from the app's assets with
 * Picasso, and picks the body text by the language that MainActivity.getLanguage reports for the
 * stored context. Clicks on lyt_parent are passed to the OnTermClickListener registered through
 * setOnTermClickListener. Elements are cast to AlphaCategory, so the list must hold only that
 * type.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlphaCategory;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TermAdapter extends RecyclerView.Adapter {
    /**
     * Serves the language lookup and font loading in bindView.
     */
    private Context context;
    private int layoutRes;
    /**
     * Untyped; its size is the row count and each element is cast when bound.
     */
    private List items;
    /**
     * Null until set, and clicks are dropped while it is.
     */
    private OnTermClickListener listener;
    public TermAdapter(Context context, int layoutRes, List items) {
        super();
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    /**
     * Holds one row's views so binding does not search the view tree again.
     */
    class TermViewHolder extends RecyclerView.ViewHolder {
        private View parentLayout;
        private TextView titleView;
        private TextView bodyView;
        private ImageView imageView;

        private TermViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.Image);
            titleView = (TextView) itemView.findViewById(R.id.Text);
            bodyView = (TextView) itemView.findViewById(R.id.Body);
            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }
    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView adds the row to parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        TermViewHolder pvh = new TermViewHolder(v);
        return pvh;
    }
    /**
     * Called with the clicked view, the AlphaCategory of that row and its position.
     */
    public static  interface OnTermClickListener{
        void onItemClick(View view, AlphaCategory obj, int position);
    }
    public void setOnTermClickListener(OnTermClickListener mItemClickListener) {
        this.listener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero items means an empty list view.
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((TermViewHolder)holder, position);
    }
    public void bindView(TermViewHolder holder, final int position) {
        holder.titleView.setText(((AlphaCategory)items.get(position)).getTitle());
        Picasso.get().load("file:///android_asset/"+((AlphaCategory)items.get(position)).getImage()).into(holder.imageView);
        // body text follows the language chosen in the app
        String l = MainActivity.getLanguage(context);
        // Matching is exact and case-sensitive; a name outside these twelve cases takes the
        // default branch, which shows the French text.
        switch (l) {
            case "Arabic":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getArabic());
                //custom font
                Typeface tfArabic = ResourcesCompat.getFont(context, R.font.fi);
                holder.bodyView.setTypeface(tfArabic);
                break;
            case "English":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getEnglish());
                break;
            case "Chinese":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getChinese());
                break;
            case "Russian":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getRussian());
                break;
            case "Spanish":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getSpanish());
                break;
            case "Italian":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getItalian());
                break;
            case "Japanese":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getJapanese());
                break;
            case "Korean":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getKorean());
                break;
            case "Portuguese":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getPortuguese());
                break;
            case "French":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getFrench());
                break;
            case "German":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getGerman());
                break;
            case "Turkish":
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getTurkish());
                break;
            default:
                holder.bodyView.setText(((AlphaCategory)items.get(position)).getFrench());
                break;
        }

        // The handler keeps the position given at bind time and fetches that item from items only
        // when clicked.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the callback when no listener has been set.
                if (listener != null)
                    listener.onItemClick(v, (AlphaCategory)items.get(position), position);
            }
        });
    }
}
