/*
 * Lists ListCategory words with a Tamazight title, a translation chosen by the app language, and a
 * sound button, but no favorite control. The holder attaches the sound listener once. bindItem
 * fills both text views for each position. A tap passes the item's id to playAudio, which replaces
 * the single MediaPlayer with a new one on the matching raw resource and polls it through the
 * shared Handler until playback completes.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ListCategory;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;

import java.util.List;

public class WordAdapter2 extends RecyclerView.Adapter {

    /**
     * Tied to the Looper of the thread that constructs the adapter; playbackChecker runs on that
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * Only the latest player is held; playAudio frees the earlier one, and completion frees the
     * current one.
     */
    private MediaPlayer player;
    // Keeps polling while the current sound is playing
    private Runnable playbackChecker = new Runnable(){
        // Queued by playAudio; it requeues itself every 100 ms while playback continues and stops
        // once the player is idle or completion removes it.
        public void run()
        {
            if(player.isPlaying())
                handler.postDelayed(this, 100);
        }
    };
    /**
     * Static and shared by all instances; set by playAudio to the last index, e.g. 2 for three
     * items.
     */
    private static int lastIndex;

    /**
     * Kept by reference from the caller and cast to ListCategory wherever it is read.
     */
    private List items;
    private int layoutId;
    private Context context;

    public interface WordClickCallback {

    }

    public WordAdapter2(Context context,int layoutId, List items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Besides looking up its views, the holder registers the sound listener, which reads
     * getAdapterPosition at tap time to find the current item.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView body;
        TextView title;
        View parentLayout;

        public WordViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rr);
            body = itemView.findViewById(R.id.Body);
            title = itemView.findViewById(R.id.Text);
            parentLayout = itemView.findViewById(R.id.lyt_parent);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playAudio(((ListCategory) items.get(getAdapterPosition())).getId());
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
        String path = "android.resource://"+context.getPackageName()+"/raw/f"+audioName;
        Uri uri = Uri.parse(path);

            player = MediaPlayer.create(context, uri);
            // The completion listener clears pending checks and releases the finished player.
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
     * Sets the title and translation for one row; called from onBindViewHolder.
     */
    public void bindItem(WordViewHolder holder, int position) {

        // The title always comes from getTamazight. The body field depends on the language name
        // below.
        holder.title.setText(((ListCategory) items.get(position)).getTamazight());
        // Every case below, default included, replaces this English text, so it never survives the
        // switch.
        holder.body.setText(((ListCategory) items.get(position)).getEnglish());

        Typeface typeface;
        // Only the Arabic branch sets a typeface; the others keep the body's current one. Any
        // unlisted name falls back to getFrench, as French does.
        switch (MainActivity.getLanguage(context)) {
            case "Arabic":
                typeface = ResourcesCompat.getFont(context, R.font.fi);
                holder.body.setText((((ListCategory) items.get(position)).getArabic()));
                holder.body.setTypeface(typeface);
                break;

            case "English":
                holder.body.setText(((ListCategory) items.get(position)).getEnglish());
                break;

            case "Japanese":
                holder.body.setText(((ListCategory) items.get(position)).getJapanese());
                break;

            case "Chinese":
                holder.body.setText(((ListCategory) items.get(position)).getChinese());
                break;

            case "Korean":
                holder.body.setText(((ListCategory) items.get(position)).getKorean());
                break;

            case "Russian":
                holder.body.setText(((ListCategory) items.get(position)).getRussian());
                break;

            case "Portuguese":
                holder.body.setText(((ListCategory) items.get(position)).getPortuguese());
                break;

            case "Italian":
                holder.body.setText(((ListCategory) items.get(position)).getItalian());
                break;

            case "Turkish":
                holder.body.setText(((ListCategory) items.get(position)).getTurkish());
                break;

            case "German":
                holder.body.setText(((ListCategory) items.get(position)).getGerman());
                break;

            case "Spanish":
                holder.body.setText(((ListCategory) items.get(position)).getSpanish());
                break;

            case "French":
                holder.body.setText(((ListCategory) items.get(position)).getFrench());
                break;

            default:
                holder.body.setText(((ListCategory) items.get(position)).getFrench());
                break;
        }

                // Makes the row clickable but attaches no action.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

    }

    @Override
    public WordAdapter2.WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the view while parent still provides
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because onCreateViewHolder only ever creates WordViewHolder.
        bindItem((WordViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and change when items shift.
        return position;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own position; inflation
        // ignores the type.
        return position;
    }
}
