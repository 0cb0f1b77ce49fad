/*
 * Tests the note screens, which keep their lists in SPUtil under Gson types: notes as
 * List<NoticeBean> and types as List<TypeBean>. Each test drives a screen through its text fields
 * and save button, then reads the stored list back. The static HomeFragment.isRefresh is cleared
 * before every test, because the tests check that a screen raises it only on a successful save.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lphbdm.mh.R;

import flc.ast.TestSupport;
import flc.ast.bean.NoticeBean;
import flc.ast.bean.TypeBean;
import flc.ast.fragment.HomeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class NoteActivitiesTest {
    /**
     * SPUtil.getObject and putObject are given only these Type values to pick the stored list. The
     * same TypeToken form therefore has to be used for reading and for writing.
     */
    private static final Type NOTES = new TypeToken<List<NoticeBean>>() {}.getType();
    private static final Type TYPES = new TypeToken<List<TypeBean>>() {}.getType();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearFlag() {
        HomeFragment.isRefresh = false;
    }

    /** Starts the activity as the app would: an Intent with the note as extra "bean" (or none). */
    private <T extends Activity> T start(Class<T> type, NoticeBean bean) {
        // With a null bean, the screen acts on a new entry, as the tests show.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("bean", bean)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> stored(Type type) {
        return (List<T>) SPUtil.getObject(app, type);
    }

    private static void save(Activity activity, String text) {
        // A null text leaves the title field unchanged, so save can be pressed after only the
        // content has changed.
        if (text != null) {
            ((EditText) activity.findViewById(R.id.etText)).setText(text);
        }
        activity.findViewById(R.id.tvSave).performClick();
    }

    /** utilcode's toast shows its text in its own view. */
    private static String toast() {
        // Idles the main looper first so the posted toast is shown, then reads the message
        // TextView inside its view.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void addNoticeStoresNewFirstAndEditReplacesKeepingType() {
        AddNoticeActivity add = start(AddNoticeActivity.class, null);
        // An empty title and then a title without content are refused with different toasts.
        // Nothing is stored, the activity stays open and isRefresh stays false.
        save(add, null);
        assertEquals("请输入台词标题", toast());
        save(add, "A");
        assertEquals("请输入或粘贴台词内容", toast());
        assertTrue(stored(NOTES).isEmpty());
        assertFalse(add.isFinishing() || HomeFragment.isRefresh);

        ((EditText) add.findViewById(R.id.etContent)).setText("a");
        save(add, null);
        // A valid save finishes the activity and raises the flag.
        assertTrue(add.isFinishing() && HomeFragment.isRefresh);
        AddNoticeActivity second = start(AddNoticeActivity.class, null);
        ((EditText) second.findViewById(R.id.etContent)).setText("b");
        save(second, "B");
        List<NoticeBean> notes = stored(NOTES);
        // B is stored ahead of A, so new notes go to the front. A note added without a type has an
        // empty typeName.
        assertEquals(Arrays.asList("B", "A"), Arrays.asList(notes.get(0).title, notes.get(1).title));
        assertEquals("", notes.get(1).typeName);

        // A type is written straight into storage, and that stored copy is opened for editing.
        notes.get(1).typeName = "工作";
        SPUtil.putObject(app, notes, NOTES);
        HomeFragment.isRefresh = false;
        AddNoticeActivity edit = start(AddNoticeActivity.class, notes.get(1));
        assertEquals("a", ((EditText) edit.findViewById(R.id.etContent)).getText().toString());
        save(edit, "A2");
        notes = stored(NOTES);
        // Editing replaces the note instead of adding one, so there are still two. The edited note
        // keeps its typeName and moves to the front, ahead of B.
        assertEquals(2, notes.size());
        assertEquals(Arrays.asList("A2", "工作", "B"), Arrays.asList(notes.get(0).title, notes.get(0).typeName, notes.get(1).title));
        assertTrue(HomeFragment.isRefresh);
    }

    @Test
    public void addTypeAppendsAndRefusesEmptyAndDuplicateNames() {
        // Seeds one stored type. An empty name and the existing name are both refused, the
        // duplicate also clears the field, and nothing is added.
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(new TypeBean("默认", true))), TYPES);
        AddTypeActivity add = start(AddTypeActivity.class, null);
        save(add, null);
        assertEquals("请输入台词标题", toast());
        save(add, "默认");
        assertEquals("请分类已存在，请重新输入", toast());
        assertEquals("", ((EditText) add.findViewById(R.id.etText)).getText().toString());
        assertEquals(1, stored(TYPES).size());
        assertFalse(add.isFinishing());

        // A new name is appended after the existing types, and the screen finishes.
        save(add, "工作");
        assertTrue(add.isFinishing());
        List<TypeBean> types = stored(TYPES);
        assertEquals(Arrays.asList("默认", "工作"), Arrays.asList(types.get(0).name, types.get(1).name));
    }

    @Test
    public void moveTypeOffersStoredTypesButFirstAndMovesNoteOfSameCreateTime() throws Exception {
        // There are three stored types. The move list offers all but the first, so it shows two
        // rows with the second type on top.
        SPUtil.putObject(app, Arrays.asList(new TypeBean("默认", true), new TypeBean("工作", false), new TypeBean("生活", false)), TYPES);
        SPUtil.putObject(app, Arrays.asList(new NoticeBean("N1", "n1", "", 1), new NoticeBean("N2", "n2", "", 2)), NOTES);
        // The screen gets a separate NoticeBean with N2's values, not the stored object.
        MoveTypeActivity move = start(MoveTypeActivity.class, new NoticeBean("N2", "n2", "", 2));
        RecyclerView list = move.findViewById(R.id.recycleView);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("工作", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        list.getChildAt(1).performClick();
        List<NoticeBean> notes = stored(NOTES);
        // Clicking the second row gives the stored N2 that type and leaves N1 untouched, so the
        // stored note is matched by its values. The screen then finishes and raises the flag.
        assertEquals(Arrays.asList("", "生活"), Arrays.asList(notes.get(0).typeName, notes.get(1).typeName));
        assertTrue(move.isFinishing() && HomeFragment.isRefresh);
    }
}
