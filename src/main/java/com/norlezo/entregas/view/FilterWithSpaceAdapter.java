/*
 * An ArrayAdapter whose filter always rebuilds the shown items from a private full copy of the
 * list, keeping each item whose toString, lowercased, contains every typed word.
 */
package com.norlezo.entregas.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions that contain every space-separated word typed, in any order and case, anywhere in
 * the item's text.
 */
public class FilterWithSpaceAdapter<T> extends ArrayAdapter<T> {

    /**
     * Filtering always starts from this full list, so a shorter query after a longer one brings
     * items back.
     */
    private final List<T> mAllItems;

    public FilterWithSpaceAdapter(Context context, int resource, List<T> objects) {
        // The adapter shows its own copy, so filtering never changes the caller's list.
        super(context, resource, new ArrayList<>(objects));
        this.mAllItems = new ArrayList<>(objects);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null query becomes "". Splitting "" yields one empty word, which every text
                // contains, so an empty query shows all items. For example, "  Juan Per " becomes
                // ["juan", "per"], which "Perez Juan" matches.
                String text = constraint == null ? "" : constraint.toString().toLowerCase().trim();
                String[] words = text.split("\\s+");
                List<T> matches = new ArrayList<>();

                for (T item : mAllItems) {
                    // String.valueOf uses the item's toString and gives "null" for a null item.
                    String value = String.valueOf(item).toLowerCase();
                    boolean all = true;
                    for (String word : words) {
                        if (!value.contains(word)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        matches.add(item);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Change notifications stay off during clear and addAll, so the view is told only
                // once, at notifyDataSetChanged.
                setNotifyOnChange(false);
                clear();
                if (results.values != null) {
                    addAll((List<T>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

}
