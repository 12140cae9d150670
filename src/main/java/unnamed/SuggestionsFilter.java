/*
 * Filter for search suggestions. performFiltering runs the adapter's query on the filtering thread
 * and packs the returned Cursor into FilterResults. publishResults passes a new cursor to the
 * adapter only when it differs from the one the adapter already holds.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public ua0 adapter;

    /**
     * Delegates conversion of a result row to the adapter's d method.
     */
    public final CharSequence convertResultToString(Object obj) {
        return ((e44) this.adapter).d((Cursor) obj);
    }

    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        e44 suggestions = (e44) this.adapter;
        View view = suggestions.C;
        if (charSequence == null) {
            charSequence = "";
        }
        String string = charSequence.toString();
        Cursor cursor = null;
        // 0 is View.VISIBLE; when either the view or its window is hidden, no query runs and the
        // results come back empty.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestions.g(suggestions.D, string);
                if (cursor != null) {
                    // Calling getCount here makes a lazily filled cursor do its work now, inside
                    // the try, so a failing query is caught on this thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // On failure the cursor is closed and dropped, so the caller receives count 0 and
                // no values.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                if (cursor != null) {
                    cursor.close();
                }
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ua0 cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.u;
        Object obj = filterResults.values;
        // Skips null results and the cursor already in use, so an empty result leaves the current
        // suggestions in place.
        if (obj != null && obj != cursor) {
            ((e44) cursorAdapter).c((Cursor) obj);
        }
    }
}
