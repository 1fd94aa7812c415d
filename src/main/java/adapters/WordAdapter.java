/*
 * Shows BannerCategory items in a RecyclerView. Each row gets the Tamazight word as its title, a
 * translation chosen by MainActivity.getLanguage as its body, a play button and a favourite
 * toggle. The raw List items is shared by binding, the click listeners and removeItem, and every
 * element is cast to BannerCategory. A single MediaPlayer, replaced on each play, voices raw
 * resources named "a" plus the item id. Favourite changes go to CategoryDatabase.setWordFavorite,
 * and clearing one removes the row from the list.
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

import app.model.BannerCategory;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;

import java.util.List;

import database.CategoryDatabase;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so removals here change that list as well.
     */
    private List items;
    private Context context;
    private int layoutId;
    /**
     * Null until the first favourite tap, which replaces it with a new helper each time.
     */
    private CategoryDatabase favoritesHelper;
    /**
     * Static and shared by every WordAdapter; playSound sets it to items.size() - 1, which is -1
     * when the list is empty.
     */
    private static int lastIndex =0;
    public interface ClickCallback{
    }

    /**
     * The element is removed before notifying, since RecyclerView asks getItemCount during the
     * notification. For 5 items and position 1, 4 remain, and the range change rebinds rows 1 to 3
     * (4 - 1 = 3 rows), whose positions each dropped by one.
     */
    public void removeItem(int position) {
        items.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public WordAdapter(Context context, int layoutId, List items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }
    /**
     * A single player for all rows; starting another sound releases this one first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * An inner class, so its listeners can use items, context, playSound and removeItem. They are
     * attached once and resolve the item through getAdapterPosition when tapped, which keeps them
     * right after rows are recycled or removed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleText, bodyText;
        View parentLayout;
        ImageView playButton,favButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must be present in the layoutId layout, since the listeners below are
            // attached to the results directly.
            parentLayout = itemView.findViewById(R.id.lyt_parent);
            titleText = (TextView) itemView.findViewById(R.id.Text);
            bodyText = (TextView) itemView.findViewById(R.id.Body);
            playButton = (ImageView) itemView.findViewById(R.id.rr);
            favButton = (ImageView) itemView.findViewById(R.id.Fav);





            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's id selects the sound resource in playSound.
                    playSound(((BannerCategory) items.get(getAdapterPosition())).getId());

                }
            });

            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        favoritesHelper = new CategoryDatabase(context);
                        // extra is the favourite state as a string, "0" or "1"; any other value
                        // matches neither branch and the tap does nothing.
                        if (((BannerCategory) items.get(getAdapterPosition())).getExtra().equals("0")){

                            favButton.setImageResource(R.drawable.ic_favorite11);
                            // Saves the flag under this id and then updates the item's extra, so a
                            // rebind shows it as a favourite.
                            favoritesHelper.setWordFavorite(1, ((BannerCategory) items.get(getAdapterPosition())).getId());
                            ((BannerCategory) items.get(getAdapterPosition())).setExtra("1");
                            Toast.makeText(context, context.getResources().getString(R.string.addFav), Toast.LENGTH_SHORT).show();
                        }else if (((BannerCategory) items.get(getAdapterPosition())).getExtra().equals("1")){

                            // Clearing does not reset extra to "0"; the row leaves the list
                            // instead.
                            favButton.setImageResource(R.drawable.ic_favoriteot11);
                            favoritesHelper.setWordFavorite(0, ((BannerCategory) items.get(getAdapterPosition())).getId());
                            Toast.makeText(context, context.getString(R.string.removeFav), Toast.LENGTH_SHORT).show();

                            // Removal is the last step, so getAdapterPosition above still pointed
                            // at the tapped row.
                            removeItem(getAdapterPosition());
                        }


                    } catch (Exception e) {
                        // Any exception in the handler is only logged, and an icon already changed
                        // stays changed.
                        Log.e("Memory exceptions","exceptions"+ e) ;
                    }

                }
            });

        }
    }


    /**
     * The no-argument Handler uses the Looper of the thread that constructs the adapter.
     */
    private Handler handler = new Handler();

    // keeps polling every 100 milliseconds while the sound is playing
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // It reposts only while the player reports playing, so the loop stops without help
            // when the sound ends.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    private void playSound(String id) {
        lastIndex = items.size() - 1;

        // Releasing the previous player stops its sound before the field is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // The first run is queued, not run now, so it reads the new player assigned below rather
        // than the released one.
        handler.post(progressRunnable);

        String soundPathPrefix = "android.resource://" + context.getPackageName() + "/raw/a";
        // create returns a prepared player, so start follows directly.
        mediaPlayer = MediaPlayer.create(context, Uri.parse(soundPathPrefix + id));
        mediaPlayer.start();

        // The player is released, and the polling stopped, once its sound has finished.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The parameter is the finished player, so the release targets it rather than
                // whatever the field holds now.
                handler.removeCallbacks(progressRunnable);
                mediaPlayer.release();
            }
        });
    }




    /**
     * The parent supplies LayoutParams while attachToRoot is false, because RecyclerView adds the
     * row itself; the view type i is not used.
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
        // bindItem holds all binding.
        bindItem(viewHolder, position);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        // The title always shows the Tamazight word.
        holder.titleText.setText(((BannerCategory) items.get(position)).getTamazight());

        // French and any unlisted language use getFrench.
        switch (MainActivity.getLanguage(context)) {
            case "English":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getEnglish());
                break;
            case "French":
            default:
                holder.bodyText.setText(((BannerCategory) items.get(position)).getFrench());
                break;
            case "German":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getGerman());
                break;
            case "Spanish":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getSpanish());
                break;
            case "Portuguese":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getPortuguese());
                break;
            case "Italian":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getItalian());
                break;
            case "Arabic":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getArabic());
                // Only the Arabic case changes the typeface, using the bundled font fi.
                final Typeface typeface =  ResourcesCompat.getFont(context, R.font.fi);
                holder.bodyText.setTypeface(typeface);
                break;
            case "Turkish":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getTurkish());
                break;
            case "Chinese":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getChinese());
                break;
            case "Japanese":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getJapanese());
                break;
            case "Korean":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getKorean());
                break;
            case "Russian":
                holder.bodyText.setText(((BannerCategory) items.get(position)).getRussian());
                break;

        }

        // "0" gets the outline icon; every other value gets the filled one, the same pair the
        // click handler sets.
        if (((BannerCategory) items.get(position)).getExtra().equals("0")){
            holder.favButton.setImageResource(R.drawable.ic_favoriteot11);
        }else{
            holder.favButton.setImageResource(R.drawable.ic_favorite11);
        }

        // A fresh listener is attached on every bind, which also makes the row clickable.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks trigger no action
            }
        });
    }


    @Override
    public int getItemCount() {
        // This follows the live list, so rows removed through removeItem drop out at once.
        return items.size();
    }



}
