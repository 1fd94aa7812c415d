/*
 * Lists BannerCategory words with a Tamazight title, a translation chosen by the app language, a
 * sound button and a favorite toggle. The holder attaches both listeners once at creation.
 * bindItem writes the text and chooses the icon from each item's extra value. A sound tap passes
 * the item id to playAudio, which swaps the one shared MediaPlayer for a new one on a raw
 * resource. A favorite tap updates the icon, CategoryDatabase through setWordFavorite, and the
 * item, in that order.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BannerCategory;
import database.CategoryDatabase;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;

import java.util.List;

public class FavoriteWordAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until a favorite icon is tapped; each tap then assigns a fresh CategoryDatabase.
     */
    private CategoryDatabase favoritesStore;
    /**
     * Only the newest player is referenced. playAudio releases the prior one before it creates
     * another, and the completion listener frees it at the end of playback.
     */
    private MediaPlayer player;
    /**
     * Created without a Looper argument, so it posts to the thread that built the adapter, which
     * must have a Looper.
     */
    private Handler handler = new Handler();
    /**
     * Shared across all instances because it is static. Each playAudio call sets it to size minus
     * one, for example 9 for ten items.
     */
    private static int lastIndex;

    // Keeps polling while the current sound is playing
    private Runnable playbackChecker = new Runnable(){
        // Each run checks the player and posts itself again after 100 ms only while it is still
        // playing. A stopped player ends the loop, and completion removes any queued run.
        public void run()
        {
            if(player.isPlaying())
                handler.postDelayed(this, 100);
        }
    };

    /**
     * The caller's list, kept by reference and cast to BannerCategory on every access. setExtra on
     * its elements therefore changes the caller's objects too.
     */
    private List items;
    /**
     * Inflated for each row no matter which view type is requested.
     */
    private int layoutId;
    private Context context;

    public interface FavoriteWordClickCallback {

    }

    public FavoriteWordAdapter(Context context,int layoutId, List items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }


    /**
     * The constructor finds each view once and attaches the play and favorite listeners. Both
     * resolve the item through getAdapterPosition when tapped, not when bound, so they follow the
     * row's current item.
     */
    public class FavoriteWordViewHolder extends RecyclerView.ViewHolder {
        TextView title,body;
        ImageView image,favoriteIcon;
        View parentLayout;

        public FavoriteWordViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rr);
            title = itemView.findViewById(R.id.Text);
            body = itemView.findViewById(R.id.Body);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.Fav);

            parentLayout = itemView.findViewById(R.id.lyt_parent);


            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item id becomes the tail of the sound resource name that playAudio
                    // builds.
                    playAudio(((BannerCategory) items.get(getAdapterPosition())).getId());
                }
            });

            // Toggles the favorite flag ("0" = not favorite, "1" = favorite)
            favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new store is built per tap and kept in the field, replacing the previous
                    // one.
                    favoritesStore = new CategoryDatabase(context);
                    // getExtra must not be null. Each branch updates the icon, then the stored
                    // flag by item id through setWordFavorite, then the item's own extra, so a
                    // later bind draws the same icon without reading the store. Any value other
                    // than "0" or "1" matches neither branch, so nothing is written or shown.
                    if (((BannerCategory)items.get(getAdapterPosition())).getExtra().matches("0"))
                    {
                        // Switching from "0" to "1" shows the filled icon and the addFav message.
                        favoriteIcon.setImageResource(R.drawable.ic_favorite11);
                        favoritesStore.setWordFavorite(1,((BannerCategory)items.get(getAdapterPosition())).getId());
                        ((BannerCategory)items.get(getAdapterPosition())).setExtra("1");
                        Toast.makeText(context,
                                context.getString(R.string.addFav),
                                Toast.LENGTH_SHORT).show();
                    }
                    else if (((BannerCategory)items.get(getAdapterPosition())).getExtra().matches("1"))
                    {
                        // Switching from "1" to "0" restores the outline icon and shows removeFav.
                        favoriteIcon.setImageResource(R.drawable.ic_favoriteot11);
                        favoritesStore.setWordFavorite(0,((BannerCategory)items.get(getAdapterPosition())).getId());
                        ((BannerCategory)items.get(getAdapterPosition())).setExtra("0");
                        Toast.makeText(context,
                                context.getString(R.string.removeFav),
                                Toast.LENGTH_SHORT).show();
                    }

                }



            });

        }


    }

    private void playAudio(String audioName) {
        lastIndex = items.size() - 1;
        if (player != null) {
            player.release();
        }
        handler.post(playbackChecker);
        String path = "android.resource://"+context.getPackageName()+"/raw/a"+audioName;
        Uri uri = Uri.parse(path);
            player = MediaPlayer.create(context, uri);
            // Once playback finishes, the listener removes any queued check and releases the
            // player that just completed.
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    handler.removeCallbacks(playbackChecker);
                    mediaPlayer.release();
                }
            });

    }


    /**
     * Writes one row's title, translation and favorite icon. It is driven by onBindViewHolder for
     * each visible position.
     */
    public void bindItem(FavoriteWordViewHolder holder, int position) {

        // The title always comes from getTamazight. The body field depends on the language name
        // below.
        holder.title.setText(((BannerCategory) items.get(position)).getTamazight());
        // Overwritten in every case of the following switch, including default.
        holder.body.setText(((BannerCategory) items.get(position)).getFrench());

        Typeface typeface;
        // Only the Arabic branch sets a typeface; the others keep the body's current one. Any
        // unlisted name falls back to getFrench, as French does.
        switch (MainActivity.getLanguage(context)) {
            case "Arabic":
                typeface = ResourcesCompat.getFont(context, R.font.fi);
                holder.body.setText((((BannerCategory) items.get(position)).getArabic()));
                holder.body.setTypeface(typeface);
                break;

            case "English":
                holder.body.setText(((BannerCategory) items.get(position)).getEnglish());
                break;

            case "Japanese":
                holder.body.setText(((BannerCategory) items.get(position)).getJapanese());
                break;

            case "Chinese":
                holder.body.setText(((BannerCategory) items.get(position)).getChinese());
                break;

            case "Korean":
                holder.body.setText(((BannerCategory) items.get(position)).getKorean());
                break;

            case "Russian":
                holder.body.setText(((BannerCategory) items.get(position)).getRussian());
                break;

            case "Portuguese":
                holder.body.setText(((BannerCategory) items.get(position)).getPortuguese());
                break;

            case "Italian":
                holder.body.setText(((BannerCategory) items.get(position)).getItalian());
                break;

            case "Turkish":
                holder.body.setText(((BannerCategory) items.get(position)).getTurkish());
                break;

            case "German":
                holder.body.setText(((BannerCategory) items.get(position)).getGerman());
                break;

            case "Spanish":
                holder.body.setText(((BannerCategory) items.get(position)).getSpanish());
                break;

            case "French":
                holder.body.setText(((BannerCategory) items.get(position)).getFrench());
                break;

            default:
                holder.body.setText(((BannerCategory) items.get(position)).getFrench());
                break;
        }

        // "0" draws the outline icon and "1" the filled one, matching what the click handler sets.
        // Any other extra value leaves the icon unchanged from the layout or a prior bind.
        if (((BannerCategory) items.get(position)).getExtra().matches("0"))
        {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favoriteot11);
            ((BannerCategory)items.get(position)).setExtra("0");
        }
        else if (((BannerCategory)items.get(position)).getExtra().matches("1"))
        {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite11);
            ((BannerCategory)items.get(position)).setExtra("1");
        }
                // The row becomes clickable through this listener, yet tapping it does nothing.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

    }

    @Override
    public FavoriteWordAdapter.FavoriteWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row correct layout params without
        // adding it, since RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new FavoriteWordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast only because onCreateViewHolder always returns FavoriteWordViewHolder.
        bindItem((FavoriteWordViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids do not stay with an item when the list reorders.
        return position;
    }
    @Override
    public int getItemCount() {
        // Row count follows the list's current size; zero items gives an empty view.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position means holders are recycled only into their own position.
        // The type is not used when inflating.
        return position;
    }
}
