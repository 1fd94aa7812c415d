/*
 * Shows a list of FeaturedCategory items in a RecyclerView. Each row gets the Tamazight text as
 * its title, a translation chosen by MainActivity.getLanguage as its body, a play button and a
 * favourite toggle. Binding, clicks and removal all share the raw List items and cast each element
 * to FeaturedCategory, so the list must hold only that type. Playback builds a raw-resource URI
 * from the item's id and keeps a single MediaPlayer for the whole adapter. Tapping the favourite
 * icon writes the flag through CategoryDatabase, and un-favouriting also removes the row from the
 * list.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FeaturedCategory;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;

import java.util.List;

import database.CategoryDatabase;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.ViewHolder> {

    /**
     * The list is kept by reference from the constructor, so removeItem also shrinks the caller's
     * list.
     */
    private List items;
    private Context context;
    private int layoutId;
    /**
     * Stays null until the first favourite tap, and each tap replaces it with a new helper.
     */
    private CategoryDatabase favoritesHelper;
    /**
     * Because it is static, every PhraseAdapter shares one value; playSound sets it to the last
     * index, e.g. 9 for ten items or -1 for an empty list.
     */
    private static int lastIndex =0;
    public interface ClickCallback{
    }

    /**
     * The list must change before the notifications, because RecyclerView reads getItemCount while
     * handling them. Rows after the removed one move up by one, so they get a range change: with
     * 10 items and position 3, 9 remain and rows 3 to 8 (9 - 3 = 6 rows) are rebound.
     */
    public void removeItem(int position) {
        items.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public PhraseAdapter(Context context, int layoutId, List items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }
    /**
     * Shared by all rows; playSound releases the previous player before creating the next, so a
     * new tap cuts off the sound already playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Being an inner class lets the listeners reach items, context and playSound. They are
     * attached once per holder and look up the item with getAdapterPosition at click time, so they
     * follow recycling and removals instead of keeping a stale position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleText, bodyText;
        View parentLayout;
        ImageView playButton,favButton;
        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in the layoutId layout, because the listeners below are set on
            // the results without a null check.
            parentLayout = itemView.findViewById(R.id.lyt_parent);
            titleText = (TextView) itemView.findViewById(R.id.Text);
            bodyText = (TextView) itemView.findViewById(R.id.Body);
            playButton = (ImageView) itemView.findViewById(R.id.rr);
            favButton = (ImageView) itemView.findViewById(R.id.Fav);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // play the sound to preview
                    playSound(((FeaturedCategory) items.get(getAdapterPosition())).getId());
                }
            });


            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches overwrite this value: 1 marks a favourite and 0 clears it.
                    int favoriteFlag = 1;
                    try {

                        favoritesHelper = new CategoryDatabase(context);
                        // The extra field holds the state as a string, "0" or "1"; with any other
                        // value neither branch runs and the tap changes nothing.
                        if (((FeaturedCategory) items.get(getAdapterPosition())).getExtra().equals("0")){
                            favoriteFlag = 1;
                            favButton.setImageResource(R.drawable.ic_favorite11);
                            // Writes the flag for this id and then mirrors it in the item's extra,
                            // so a later rebind shows the filled icon.
                            favoritesHelper.setPhraseFavorite(favoriteFlag, ((FeaturedCategory) items.get(getAdapterPosition())).getId());
                            ((FeaturedCategory) items.get(getAdapterPosition())).setExtra("1");
                            Toast.makeText(context, context.getString(R.string.addFav), Toast.LENGTH_SHORT).show();
                        }else if (((FeaturedCategory) items.get(getAdapterPosition())).getExtra().equals("1")){
                            // This branch does not set extra back to "0"; instead the row is
                            // removed from the list below.
                            favoriteFlag = 0;

                            favButton.setImageResource(R.drawable.ic_favoriteot11);
                            favoritesHelper.setPhraseFavorite(favoriteFlag, ((FeaturedCategory) items.get(getAdapterPosition())).getId());
                            Toast.makeText(context, context.getString(R.string.removeFav), Toast.LENGTH_SHORT).show();

                            // getAdapterPosition is still the tapped row here, because nothing has
                            // been removed yet.
                            removeItem(getAdapterPosition());
                        }


                    } catch (Exception e) {
                        // An exception from the database, the list lookup or removal is only
                        // logged, so an icon set earlier in the handler stays as it is.
                        Log.e("Memory exceptions","exceptions"+ e) ;
                    }

                }
            });

        }
    }


    /**
     * The no-argument constructor binds to the Looper of the thread that builds the adapter, such
     * as the main thread, so that thread must have a Looper.
     */
    private Handler handler = new Handler();

    // keeps polling every 100 milliseconds while the sound is playing
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once isPlaying is false, and onCompletion also removes any
            // pending post.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * The URI is the package's raw folder plus "c" plus the id; for example, id "12" resolves to
     * the raw resource c12, which must exist.
     */
    private void playSound(String id) {
        lastIndex = items.size() - 1;

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // post queues the first run rather than running it now, so on the handler's thread it
        // reads mediaPlayer only after the new player below has been assigned.
        handler.post(progressRunnable);

        String soundPathPrefix = "android.resource://" + context.getPackageName() + "/raw/c";
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        mediaPlayer = MediaPlayer.create(context, Uri.parse(soundPathPrefix + id));
        mediaPlayer.start();

        // The player is released, and the polling stopped, once its sound has finished.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The parameter shadows the field and is the player that finished, so this
                // releases that player even if the field already holds a newer one.
                handler.removeCallbacks(progressRunnable);
                mediaPlayer.release();
            }
        });
    }




    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing the parent still
     * applies the layout's LayoutParams. The view type i is ignored, so there is one row type.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(layoutId, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // All binding is in bindItem.
        bindItem(viewHolder, position);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        // The title is the Tamazight text in every language.
        holder.titleText.setText(((FeaturedCategory) items.get(position)).getTamazight());

        // French and any language not listed fall through to getFrench.
        switch (MainActivity.getLanguage(context)) {
            case "English":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getEnglish());
                break;
            case "French":
            default:
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getFrench());
                break;
            case "German":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getGerman());
                break;
            case "Spanish":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getSpanish());
                break;
            case "Portuguese":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getPortuguese());
                break;
            case "Italian":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getItalian());
                break;
            case "Arabic":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getArabic());
                // Only the Arabic case sets a typeface: the bundled font fi, loaded on each bind.
                final Typeface typeface =  ResourcesCompat.getFont(context, R.font.fi);
                holder.bodyText.setTypeface(typeface);
                break;
            case "Turkish":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getTurkish());
                break;
            case "Chinese":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getChinese());
                break;
            case "Japanese":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getJapanese());
                break;
            case "Korean":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getKorean());
                break;
            case "Russian":
                holder.bodyText.setText(((FeaturedCategory) items.get(position)).getRussian());
                break;

        }

        // "0" shows the outline icon; any other value, including "1", shows the filled one,
        // matching the click handler's icons.
        if (((FeaturedCategory) items.get(position)).getExtra().equals("0")){
            holder.favButton.setImageResource(R.drawable.ic_favoriteot11);
        }else{
            holder.favButton.setImageResource(R.drawable.ic_favorite11);
        }

        // A new listener is attached on each bind, and setting it makes the row clickable.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks trigger no action
            }
        });


    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so removals made through removeItem show at once.
        return items.size();
    }

}
