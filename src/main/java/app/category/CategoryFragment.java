package app.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.lmdtamazight.R;

import adapters.FavoritePhraseAdapter;
import adapters.FavoriteWordAdapter;
import adapters.PhraseAdapter;
import adapters.TermAdapter;
import adapters.WordAdapter;
import adapters.WordAdapter2;
import adapters.WordAdapter3;
import database.CategoryDatabase;

/**
 * One page of MainActivity: the rows of one list from CategoryDatabase, through its adapter. The
 * pages are, in order: alphabet, categories, list, words, phrases, favourite words, favourite
 * phrases.
 */
public class CategoryFragment extends Fragment {
    public static CategoryFragment newInstance(int page) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    // The pager rebuilds a page's view whenever it comes back next to the one in view, so the
    // favourite pages read the favourites again: their words and phrases change only two or more
    // pages away, or on the favourite page itself.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        showRows(list);
        return list;
    }

    private void showRows(RecyclerView list) {
        Context context = requireContext();
        CategoryDatabase database = new CategoryDatabase(context);
        switch (requireArguments().getInt("page")) {
            case 0:
                list.setAdapter(new TermAdapter(context, R.layout.row_card, database.getAlphabet()));
                break;
            case 1:
                list.setAdapter(new WordAdapter3(context, R.layout.row_card, database.getCategories()));
                break;
            case 2:
                list.setAdapter(new WordAdapter2(context, R.layout.row_play, database.getList()));
                break;
            case 3:
                list.setAdapter(new FavoriteWordAdapter(context, R.layout.row_sound, database.getWords()));
                break;
            case 4:
                list.setAdapter(new FavoritePhraseAdapter(context, R.layout.row_sound, database.getPhrases()));
                break;
            case 5:
                list.setAdapter(new WordAdapter(context, R.layout.row_sound, database.getFavoriteWords()));
                break;
            default:
                list.setAdapter(new PhraseAdapter(context, R.layout.row_sound, database.getFavoritePhrases()));
                break;
        }
        database.close();
    }
}
