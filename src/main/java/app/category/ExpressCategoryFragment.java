/*
 * Lists every expressions row from CategoryDatabase through an EntryAdapter and passes each row
 * tap to the hosting CatexpressActivity. The helper is opened and closed inside onCreateView.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.lmdtamazight.R;
import com.bralazo.lmdtamazight.activity.CatexpressActivity;

import adapters.EntryAdapter;
import database.CategoryDatabase;

/**
 * The expressions of CatexpressActivity; a tap on one counts towards its interstitial ad.
 */
public class ExpressCategoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        CategoryDatabase database = new CategoryDatabase(requireContext());
        EntryAdapter adapter = new EntryAdapter(getContext(), R.layout.row_card, database.getExpressions());
        // Closing before the adapter is set works because getExpressions returns rows already
        // copied out of the cursor.
        database.close();
        // The view, row and position are ignored; the cast throws ClassCastException if any other
        // activity hosts this fragment.
        adapter.setOnEntryClickListener((view, expression, position) ->
                ((CatexpressActivity) requireActivity()).showInterstitialAd());
        list.setAdapter(adapter);
        return list;
    }
}
