/*
 * Books appointments by calling MakeAnAppointmentPresenter directly, and then checks them through
 * the Mine tab's appointment list and its detail screen. Each booking is for shop 1 at the same
 * minute tomorrow and is answered with settle. The list is the first fragment of
 * MyAppointmentActivity, and its rows are read with the texts helper. The second test checks that
 * a shop takes one booking at a time until that booking is cancelled.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.AddressTest.texts;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.MineTabTest.mine;
import static com.ixvera.easyLoseWeight.MineTabTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.BackendRule.nextRecreated;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.information.presenter.MakeAnAppointmentPresenter;
import com.ixvera.easyLoseWeight.ui.mine.activity.AppointmentDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.AppointmentAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentBean;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyAppointmentActivity;
import com.ixvera.easyLoseWeight.ui.mine.fragment.AppointmentFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * An appointment booked at a shop is listed with its detail, cancelled and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listCancelDelete() throws Exception {
        MainActivity main = mineTab("13911190301");
        // book returns the formatted time, which the row's time text is then expected to contain.
        String time = book(main);

        click(mine(main).findViewById(R.id.rl_appointment));
        // The list screen is recreated after setup, so the checks that follow run against the
        // restored screen and its reloaded fragment.
        MyAppointmentActivity appointments = nextRecreated(main, MyAppointmentActivity.class);
        View all = appointments.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(AppointmentFragment.class, appointments.getSupportFragmentManager().getFragments().get(0).getClass());
        RecyclerView rows = all.findViewById(R.id.rl_content);
        assertEquals("[轻松减重体验中心（天河店）]", texts(rows, R.id.tv_shop_name).toString());
        assertEquals("[预约时间：" + time + "]", texts(rows, R.id.tv_time).toString());
        assertEquals("[已预约]", texts(rows, R.id.tv_order_status).toString());

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        AppointmentDetailsActivity detail = next(appointments, AppointmentDetailsActivity.class);
        assertEquals("预约项目：体成分检测", text(detail.findViewById(R.id.tv_project)));
        assertEquals("预约人：张三", text(detail.findViewById(R.id.tv_user_name)));
        assertEquals("取消预约", text(detail.findViewById(R.id.tv_cancel)));

        // The same tv_cancel button first cancels the appointment and then, relabelled, deletes
        // it. Each tap goes through click, which settles the request and rebinds the row.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel));
        assertEquals("[已取消]", texts(rows, R.id.tv_order_status).toString());
        assertEquals("[删除订单]", texts(rows, R.id.tv_cancel).toString());

        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel));
        assertEquals(0, rows.getAdapter().getItemCount());
        // Once the only appointment is deleted, the adapter is empty and the fragment shows its
        // empty view.
        assertEquals(View.VISIBLE, all.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void oneBookingAtAShopUntilCancelled() throws Exception {
        MainActivity main = mineTab("13911190303");
        book(main);
        // A second booking at the same shop, made while the first is still active, adds no row.
        book(main);
        click(mine(main).findViewById(R.id.rl_appointment));
        MyAppointmentActivity appointments = next(main, MyAppointmentActivity.class);
        RecyclerView rows = appointments.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rl_content);
        assertEquals(1, rows.getAdapter().getItemCount());

        // cancelled on its detail, the shop can be booked again
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        AppointmentDetailsActivity detail = next(appointments, AppointmentDetailsActivity.class);
        click(detail.findViewById(R.id.tv_cancel));
        assertEquals("已取消", text(detail.findViewById(R.id.tv_order_status)));
        // After the detail screen has cancelled the first booking, the shop accepts a new one.
        book(main);
        ((SmartRefreshLayout) rows.getParent()).autoRefresh();
        settle();
        List<AppointmentBean.Data> listed = ((AppointmentAdapter) rows.getAdapter()).getData();
        assertEquals("[1, 3]", "[" + listed.get(0).getState() + ", " + listed.get(1).getState() + "]");
    }

    /** Books shop 1 for tomorrow (booking is reached from no screen: MakeAnAppointmentActivity sends no shop); returns the time. */
    private static String book(MainActivity main) {
        // The time is now plus 86,400,000 ms, which is 24 hours, formatted to the minute. A run at
        // 2023-05-01 09:30, for example, gives "2023-05-02 09:30".
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86400000L));
        // The current user's id comes from the stored user info that mineTab left in place.
        new MakeAnAppointmentPresenter(main, null).commit(MineTabTest.app().getUserInfo().id, "1", time, "第一次来", "13911190302", "张三", "体成分检测");
        // settle answers the booking request before the time is returned.
        settle();
        return time;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
