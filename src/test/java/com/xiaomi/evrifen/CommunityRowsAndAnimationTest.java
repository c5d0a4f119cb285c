/*
 * Opens the community tab under Robolectric, finds post 50015 in the tab's latest list and reads
 * the bound row. It clicks the poster header and then the album label, and checks the class name
 * and extras of each activity those clicks start. It then builds the album screen from the album
 * intent and reads the texts of its header row and two post rows. The find, position and texts
 * helpers search the view tree or an item list for that flow. DeviceState.startServer runs once
 * for the class, and DeviceState.prepare runs before each test.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding2.AlbumArticleBinding;
import app.databinding2.CommunityPictureWordBinding;
import app.databinding2.PersonalAlbumItemBinding;
import app.ui.adapter.click.CommunityListAdapter;
import app.ui.adapter.click.PersonalAlbumAdapter;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityRowsAndAnimationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    /** The list of the community tab that shows the post, once the server's answer is in. */
    static RecyclerView listShowing(View root, String articleId) {
        // The lambda's result is not kept, so the same search runs again to return the list it
        // found.
        waitFor(() -> find(root, articleId) != null);
        return find(root, articleId);
    }

    /**
     * A depth-first walk that returns the first RecyclerView that is shown, has a
     * CommunityListAdapter and holds the post. isShown is false when any ancestor is hidden, so a
     * list on a pager page not on screen is skipped. A RecyclerView that fails the test is still a
     * ViewGroup, so its children are searched too.
     */
    static RecyclerView find(View view, String articleId) {
        if (view instanceof RecyclerView && view.isShown()
                && ((RecyclerView) view).getAdapter() instanceof CommunityListAdapter
                && position((CommunityListAdapter) ((RecyclerView) view).getAdapter(), articleId) >= 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), articleId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Gives the adapter position, not the item index, because header rows come first. For example,
     * an item at index 2 with one header gives position 3. The result is -1 when no item has the
     * id.
     */
    static int position(CommunityListAdapter adapter, String articleId) {
        List<CommunityListItemBean> items = adapter.getListItems();
        for (int i = 0; i < items.size(); i++) {
            if (articleId.equals(items.get(i).getArticleId())) return i + adapter.getHeaderCount();
        }
        return -1;
    }

    /** The one-picture row of post 50015 (album 401) on the community tab. */
    static CommunityPictureWordBinding onePictureRow(MainActivity main) {
        RecyclerView list = listShowing(main.getWindow().getDecorView(), "50015");
        int position = position((CommunityListAdapter) list.getAdapter(), "50015");
        // Scrolling and then idling lets the row be laid out and bound.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // assert below catches that case.
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return (CommunityPictureWordBinding) ((BaseAdapter.BaseViewHolder<?>) holder).dataBinding;
    }

    @Test
    public void albumLinkOfARowOpensTheAlbumWithItsPostsAndTheUserLinkThePoster() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        main.findViewById(R.id.ll_community).performClick();
        idle(100);
        ((app.community.ui.CommunityFragment) main.getCurrentFragment()).binding.viewPager.setCurrentItem(1, false); // latest
        CommunityPictureWordBinding row = onePictureRow(main);
        assertEquals("守望者设定集", row.commentBinding.nameText.getText().toString());

        // the poster's name opens the poster's page (the row's own joined listener)
        row.rankBinding.headerLayout.performClick();
        // Takes the intent of the activity that the header click started, so the next read sees
        // only the album click.
        Intent user = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(10001L, user.getLongExtra(PersonalActivity.EXTRA_UUID, 0));

        // the album label opens the album
        idle(600);
        row.commentBinding.rootLayout.performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("401", album.getStringExtra(PersonalAlbumActivity.KEY_ALBUM_ID));

        // The album screen is built from the very intent the click produced, so it reads the
        // extras checked above.
        PersonalAlbumActivity page = Robolectric.buildActivity(PersonalAlbumActivity.class, album).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // Three items are a header at position 0 and two posts, which is what the reads below
        // expect.
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        PersonalAlbumAdapter adapter = (PersonalAlbumAdapter) rows.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Measuring and laying out at a fixed 480 by 2000 gives every row a view holder. Without
        // this layout, findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        idle(100);
        PersonalAlbumItemBinding header = (PersonalAlbumItemBinding)
                ((BaseAdapter.BaseViewHolder<?>) rows.findViewHolderForAdapterPosition(0)).dataBinding;
        assertEquals("守望者设定集", header.nameView.getText().toString());
        StringBuilder shown = new StringBuilder();
        // The texts of positions 1 and 2 are joined with '|', so each check below finds its post
        // whatever the order.
        for (int i = 1; i < 3; i++) {
            AlbumArticleBinding post = (AlbumArticleBinding)
                    ((BaseAdapter.BaseViewHolder<?>) rows.findViewHolderForAdapterPosition(i)).dataBinding;
            shown.append(texts(post.getRoot())).append('|');
        }
        assertTrue(shown.toString(), shown.toString().contains("林远的新设定"));
        assertTrue(shown.toString(), shown.toString().contains("林远 侧脸草稿"));
        assertTrue(shown.toString(), shown.toString().contains("(2)"));
    }

    /**
     * Collects the text of every TextView under the view, depth-first, each followed by a space.
     * Unlike the helper in CommunityTest, it does not skip hidden views.
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
