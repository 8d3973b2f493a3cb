/*
 * Drives weighing on the bound Bluetooth scale from the device tab under Robolectric and checks
 * the prompts, the service intent and the values the app shows. userWithScale registers a user,
 * can fill in the health record and binds the scale. tapWeigh then presses the weigh button of the
 * first device. startScale hands the recorded service intent to a built ConnectDeviceService,
 * because Robolectric records started services instead of running them. PPScaleSettings is static
 * and shared, so tests change its weight and searchability and resetScale restores them. Looper
 * time is advanced explicitly for the scale's reports and timeout.
 */
package com.ixvera.easyLoseWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.presenter.BindDevicePresenter;
import com.ixvera.easyLoseWeight.ui.device.service.ConnectDeviceService;
import com.ixvera.easyLoseWeight.ui.mine.activity.HealthRecordsActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.peng.ppscale.PPScaleSettings;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Weighing on the Bluetooth scale from the device tab; the stand-in scale reports the
 * weight set in PPScaleSettings, the app computes and saves the rest and shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighingTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Resets the static scale settings after every test so that a 72.5 kg weight or an
     * unsearchable scale cannot leak into the next test; weighOnTheBluetoothScale expects "70.00",
     * which relies on the 70.0 default.
     */
    @After
    public void resetScale() {
        PPScaleSettings.weightKg = 70.0;
        PPScaleSettings.searchable = true;
        new DeviceTabTest().closeMainScreens();
    }

    /** A new user with a health record and the stand-in scale bound, on the device tab. */
    static MainActivity userWithScale(String mobile, boolean healthRecord) {
        MainActivity main = DeviceTabTest.startMain(mobile);
        // With healthRecord false no record is sent, so the user has no birthday, which
        // noBirthdayInTheHealthRecordSendsToIt relies on.
        if (healthRecord) {
            CompleteMaterialPresenter answers = new CompleteMaterialPresenter(main, null);
            answers.sex = 1;
            // Travels into the weighing intent as the int 175, and sex 1 arrives there as the
            // string "1".
            answers.height_id = "175";
            answers.birthday = "1990-05-20";
            answers.province_name = "浙江省";
            answers.completeMaterial();
        }
        // The view callbacks are left empty because only the binding stored on the backend
        // matters; awaitRequests waits for it before the tab is read.
        new BindDevicePresenter(main, new BindDevicePresenter.BindDeviceView() {
        }).getAddDevice(((AppApplication) main.getApplication()).getUserInfo().getUser_id(), PPScaleSettings.name,
                PPScaleSettings.mac);
        BackendRule.awaitRequests();
        return main;
    }

    static void tapWeigh(View tab) {
        RecyclerView list = tab.findViewById(R.id.rv_content);
        // The RecyclerView makes no child views until it is laid out, so getChildAt(0), the first
        // bound device, would be null without this.
        DeviceTabTest.layOut(list);
        list.getChildAt(0).findViewById(R.id.tv_weigh).performClick();
        // Runs the tasks the click posted, so the started service, dialog or permission request
        // can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the system: starts the weighing service the app asked for; the scale then reports. */
    static void startScale(Activity main) {
        // Takes the intent off the recorded list, so a later getNextStartedService sees only a
        // newer start.
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        Robolectric.buildService(ConnectDeviceService.class, service).create().startCommand(0, 1);
    }

    /**
     * Turns Bluetooth on and grants the permissions so that tapping weigh goes straight to
     * starting the service without the requests bluetoothTurnedOnAndPermissionsAskedBeforeWeighing
     * goes through.
     */
    static void onScaleReady() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceTabTest.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    static String text(int id) throws Exception {
        // Searches the topmost window first, so a value shown in a popup above the activity wins;
        // a missing id throws a NullPointerException.
        return ((TextView) Windows.find(Windows.roots(), id)).getText().toString();
    }

    @Test
    public void weighOnTheBluetoothScale() throws Exception {
        onScaleReady();
        MainActivity main = userWithScale("13706061001", true);
        View tab = DeviceTabTest.deviceTab(main);
        tapWeigh(tab);
        // Peeks instead of taking, so startScale can still consume this intent.
        Intent service = shadowOf(main.getApplication()).peekNextStartedService();
        assertEquals(PPScaleSettings.mac, service.getStringExtra("deviceMac"));
        assertEquals(175, service.getIntExtra("height", 0));
        assertEquals("1", service.getStringExtra("sex"));
        startScale(main);
        // Three seconds let the scale report and the app start saving; awaitRequests then lets the
        // save finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendRule.awaitRequests();
        assertEquals("70.00", text(R.id.tv_current_weight));
        Windows.find(Windows.roots(), R.id.tv_submit).performClick();

        // The second weighing is 2.5 kg heavier than the first, so the comparison text reports
        // increases.
        PPScaleSettings.weightKg = 72.5;
        tapWeigh(tab);
        startScale(main);
        // At 1.6 s the progress dialog still shows the weight with one decimal; by 3.6 s it has
        // closed and the result shows two decimals, "72.50".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("体重为：72.5kg", shadowOf(progress).getMessage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendRule.awaitRequests();
        assertFalse(progress.isShowing());
        assertEquals("72.50", text(R.id.tv_current_weight));
        // heavier than before: both body fat and muscle went up, the app says so
        assertTrue(text(R.id.tv_content).contains("体脂率较上一次有所升高"));
        assertTrue(text(R.id.tv_content).contains("肌肉量较上一次有所提升"));
    }

    @Test
    public void noBirthdayInTheHealthRecordSendsToIt() {
        // Only Bluetooth is on, and the check asserted below blocks the weighing before any
        // service is started.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = userWithScale("13706061002", false);
        tapWeigh(DeviceTabTest.deviceTab(main));
        assertEquals("请先完善健康档案的出生年月", ShadowToast.getTextOfLatestToast());
        assertEquals(HealthRecordsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }

    @Test
    public void bluetoothTurnedOnAndPermissionsAskedBeforeWeighing() {
        MainActivity main = userWithScale("13706061003", true);
        View tab = DeviceTabTest.deviceTab(main);
        tapWeigh(tab);
        // No scale setup: the adapter is off, so the first tap asks to enable Bluetooth through
        // startActivityForResult.
        Intent enable = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // Turned on before the result is delivered, so the adapter already reads as enabled when
        // the app handles RESULT_OK.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(enable, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // location asked for, denied: nothing more happens
        DeviceTabTest.answerPermissions(main, PackageManager.PERMISSION_DENIED);
        // A denied location permission must not lead to another enable request.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        tapWeigh(tab);
        DeviceTabTest.answerPermissions(main, PackageManager.PERMISSION_GRANTED);
        // then the Bluetooth permissions (Android 12 on); denied, no weighing starts
        DeviceTabTest.answerPermissions(main, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        tapWeigh(tab);
        DeviceTabTest.answerPermissions(main, PackageManager.PERMISSION_GRANTED);
        // The last grant is enough: the weighing service starts with the bound scale's MAC.
        assertEquals(PPScaleSettings.mac, shadowOf(main.getApplication()).getNextStartedService().getStringExtra("deviceMac"));
    }

    @Test
    public void scaleOutOfReachTimesOut() {
        onScaleReady();
        // The scale is never found, so the search can only end by timing out.
        PPScaleSettings.searchable = false;
        MainActivity main = userWithScale("13706061004", true);
        tapWeigh(DeviceTabTest.deviceTab(main));
        startScale(main);
        // Still searching at 29 s but timed out by 31 s: the timeout toast appears and the dialog
        // is closed within that two-second step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("扫描超时", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
