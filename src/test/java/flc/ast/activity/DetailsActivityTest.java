/*
 * Checks that DetailsActivity shows the bean held in its static myBean field, which must be set
 * before the activity is built.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.Gson;
import com.lphbdm.mh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBeanAndItsFirstThreeTags() {
        DetailsActivity.myBean = new Gson().fromJson("{\"id\":3,\"name\":\"机甲纪元\",\"desc\":\"钢铁与星辰\","
                + "\"tagNameList\":[\"热血\",\"冒险\",\"奇幻\",\"校园\"]}", StkResBean.class);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        // The name and the description are each expected in two views.
        assertEquals("机甲纪元", text(activity, R.id.tvDetailsTitle));
        assertEquals("机甲纪元", text(activity, R.id.tvDetailsName));
        // Of the four tags given, only the first three appear, in reverse order, each followed by
        // a space, so the trailing space is part of the match.
        assertEquals("奇幻 冒险 热血 ", text(activity, R.id.tvDetailsKind));
        assertEquals("钢铁与星辰", text(activity, R.id.tvDetailsDesc));
        assertEquals("钢铁与星辰", text(activity, R.id.tvDetailsContent));
    }
}
