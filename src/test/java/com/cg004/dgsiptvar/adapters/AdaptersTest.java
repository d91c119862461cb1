/*
 * Robolectric tests for two adapters: SeriesAdapter shows Serie titles in a grid and passes the
 * clicked Serie to a callback, and BannerAdapter fills a ViewPager2 with one page per image URL.
 * One set-up Activity supplies the context for every view built here.
 */
package com.cg004.dgsiptvar.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Serie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void seriesGridShowsTitlesAndHandsTheClickedSerie() {
        List<Serie> clicked = new ArrayList<>();
        // clicked::add records each Serie the adapter passes to its click callback, so the test
        // can check what arrived.
        SeriesAdapter adapter = new SeriesAdapter(new ArrayList<>(), clicked::add);
        Serie serie = new Serie("7", "Série Sete", "", "sinopse", "3");
        adapter.setSeries(List.of(new Serie("6", "Série Seis", "", "", "3"), serie));
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 1 binds the second item, so the title must be "Série Sete" and the click must
        // deliver that Serie.
        adapter.onBindViewHolder((SeriesAdapter.ViewHolder) holder, 1);
        assertEquals("Série Sete", ((TextView) holder.itemView.findViewById(R.id.tv_titulo_grid)).getText().toString());
        holder.itemView.performClick();
        assertEquals(1, clicked.size());
        // assertSame requires the very instance given to setSeries, not an equal copy.
        assertSame(serie, clicked.get(0));
    }

    @Test
    public void bannerPagesFillTheViewPager() {
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        pager.setAdapter(new BannerAdapter(activity, List.of("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png")));
        // Without an exact measure and layout, ViewPager2 creates no page views and getChildAt(0)
        // below would be null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 800, 450);
        assertEquals(2, pager.getAdapter().getItemCount());
        // ViewPager2 holds its pages in an inner RecyclerView as its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(800, pages.getChildAt(0).getWidth());
        // Runs the tasks still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
