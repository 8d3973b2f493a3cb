/*
 * Drives the address book from the Mine tab: it adds two addresses, edits one, switches the
 * default and deletes one. The checks read the list rows with texts. The form is opened for a
 * result and built by hand from the recorded intent with start; fill works the label grid, the
 * area picker's wheels and the save button; and back returns the form's outcome to the list.
 * Clicks go through BackendRule.click, which answers pending requests and lets a second of looper
 * time pass, three times over.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MineTabTest.back;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.MineTabTest.mine;
import static com.ixvera.easyLoseWeight.MineTabTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static com.ixvera.easyLoseWeight.BackendRule.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.EditLocationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyLocationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Addresses: add two with the area picker, edit one, set the other default, delete one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void addEditSetDefaultDelete() throws Exception {
        MainActivity main = mineTab("13911190101");
        click(mine(main).findViewById(R.id.rl_address));
        MyLocationActivity list = next(main, MyLocationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_location);
        // With no addresses yet, the list shows only its empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());

        click(list.findViewById(R.id.tv_add_location));
        fill(list, 0, "王芳", new int[]{18, 2, 2}, "科技园路1号");
        click(list.findViewById(R.id.tv_add_location));
        // Label index 3 is the last tile here, so fill adds the custom label. That is why the
        // second row's tv_home is expected to hold the typed label text.
        fill(list, 3, "李雷", new int[]{10, 0, 2}, "文三路8号");
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals("[王芳(女士), 李雷(女士)]", texts(rows, R.id.tv_name).toString());
        assertEquals("[广东省深圳市南山区科技园路1号, 浙江省杭州市西湖区文三路8号]", texts(rows, R.id.tv_location).toString());
        assertEquals("[公司, 健身房]", texts(rows, R.id.tv_home).toString());

        // the form opens filled in
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit));
        // The edit tap opens the form for a result. It is built from that recorded intent, so it
        // starts filled in with row 1's data.
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        EditLocationActivity form = start(EditLocationActivity.class, started.intent);
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.tv_select_location)).getText().toString());
        assertEquals("李雷", ((TextView) form.findViewById(R.id.ed_receiver)).getText().toString());
        form.findViewById(R.id.rb_man).performClick();
        ((EditText) form.findViewById(R.id.ed_receiver)).setText("李明");
        click(form.findViewById(R.id.tv_save));
        back(list, started, form);
        assertEquals("[王芳(女士), 李明(先生)]", texts(rows, R.id.tv_name).toString());

        // the first address is the default until the other is made it (the default comes first)
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_default_location));
        // The new default moves to the top, so the two names swap places.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[李明(先生), 王芳(女士)]", texts(rows, R.id.tv_name).toString());
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_default_location));
        // Tapping the checkbox of the row that is already the default only shows a toast, and the
        // order does not change.
        assertEquals("已经为默认地址", ShadowToast.getTextOfLatestToast());

        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete));
        // Deleting asks for confirmation in a separate window. Afterwards only the remaining
        // address is listed.
        click(Windows.find(Windows.roots(), R.id.btn_confirm));
        assertEquals("[李明(先生)]", texts(rows, R.id.tv_name).toString());
    }

    /**
     * Fills in the form the list opened: the label at labelIndex (the last tile adds "健身房"), the
     * receiver (a woman), a mobile, the area picker's province, city and district, the detail; saves.
     */
    private static void fill(Activity list, int label, String receiver, int[] area, String detail) throws Exception {
        // The form is started from the intent the list recorded, so start can check that it names
        // EditLocationActivity.
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        EditLocationActivity form = start(EditLocationActivity.class, started.intent);
        RecyclerView labels = form.findViewById(R.id.rv_label);
        click(labels.findViewHolderForAdapterPosition(label).itemView);
        // The last tile does not pick a label. It opens a dialog where a new label is typed and
        // confirmed, and then the tile at the same position is tapped again.
        if (label == labels.getAdapter().getItemCount() - 1) {
            ((EditText) Windows.find(Windows.roots(), R.id.et_label)).setText("健身房");
            click(Windows.find(Windows.roots(), R.id.iv_confirm));
            click(labels.findViewHolderForAdapterPosition(label).itemView);
        }
        ((EditText) form.findViewById(R.id.ed_receiver)).setText(receiver);
        form.findViewById(R.id.rb_woman).performClick();
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13911190199");
        click(form.findViewById(R.id.tv_select_location));
        // The wheels are collected in view-tree order. Index 0 is the province wheel, 1 the city
        // wheel and 2 the district wheel, as the loop below uses them.
        List<View> wheels = views(form.getWindow().getDecorView(), WheelView.class, new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            // scrolled to the item: the wheel tells its listener when it comes to rest
            ((WheelView) wheels.get(i)).setCurrentItem(area[i]);
            // setCurrentItem alone does not tell the picker anything. Sending MSG_ITEM_SELECTED
            // does, and settle then lets the picker refill the next wheel before it is set.
            wheels.get(i).getHandler().sendEmptyMessage(WheelView.MSG_ITEM_SELECTED);
            settle();
        }
        for (View view : views(form.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // The picker's confirm button is found by its text. Every TextView with that text gets
            // clicked.
            if ("确定".contentEquals(((TextView) view).getText())) {
                click(view);
            }
        }
        ((EditText) form.findViewById(R.id.ed_location)).setText(detail);
        click(form.findViewById(R.id.tv_save));
        back(list, started, form);
    }

    /**
     * Searches depth first: a matching view is added before its children are visited. The list
     * passed in is filled and then returned, so a caller can start with an empty one.
     */
    static List<View> views(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, into);
        }
        return into;
    }

    /** The texts of the view with this id in each row. */
    static List<String> texts(RecyclerView rows, int id) {
        // Every row must be bound to a view holder, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
