// Stand-in for AndroidX's GridLayoutManager: the number of columns RecyclerView lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // No check here, unlike AndroidX, which rejects a span count below 1.
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
