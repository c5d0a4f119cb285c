/*
 * Checks that a chapter row inflated through data binding shows the chapter's name and title
 * together, and recolours its title when the chapter's selected observable changes. The first
 * colour is checked after an explicit executePendingBindings. The second is checked only after the
 * main looper runs, because the observable's change reaches the view through a posted rebind.
 */
package com.xiaomi.evrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import org.robolectric.Robolectric;

import app.databinding2.ChapterItemBinding;
import app.databinding2.ItemCartoonChapterDirectoryBinding;

import com.xiaomi.evrifen.bean.ChapterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingObservableTest {

    @Test
    public void chapterRowFollowsItsSelectedObservable() {
        // A plain Activity supplies a themed context and a window to attach the row to.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        ItemCartoonChapterDirectoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_cartoon_chapter_directory, null, false);
        // like a list row: bindings rebind while their view is attached
        context.setContentView(binding.getRoot());
        // The cast below depends on the generated binding also being a ChapterItemBinding.
        assertTrue(binding instanceof ChapterItemBinding);
        ChapterInfo chapter = new ChapterInfo();
        // The expected text is the name followed directly by the title, so the trailing space here
        // is the gap.
        chapter.name = "第1话 ";
        chapter.title = "相遇";
        ((ChapterItemBinding) binding).setChapter(chapter);
        binding.executePendingBindings();
        assertEquals("第1话 相遇", binding.titleView.getText().toString());
        // A newly created chapter starts unselected, which shows as white.
        assertEquals(ContextCompat.getColor(context, R.color.white), binding.titleView.getCurrentTextColor());

        chapter.getSelectedObservable().set(true);
        // Without idling, the rebind is still pending and the colour would still read white.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(context, R.color.color_A775F4), binding.titleView.getCurrentTextColor());
    }
}
