/*
 * Puts a new user on MainActivity's mine tab and drives the profile editor. The avatar is chosen
 * through the header popup and a faked system-picker result: a generated PNG is registered behind
 * a media-store URI in the shadow content resolver. The nickname is then typed and saved. The save
 * is checked in four places: on the mine tab, in TestData's stored user, in MineApi's record of
 * uploaded bytes and in the app's own user info. The static helpers are shared; MessagesTest and
 * OrdersTest call mineTabShown, mineTab, mine, app and pick.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.MineFragment;
import com.ixvera.easyLoseWeight.ui.mine.activity.PersonDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import server.MineApi;
import server.TestData;

/** The mine tab's profile: nickname and avatar; and the steps the mine tests share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changeNicknameAndAvatar() throws Exception {
        MainActivity main = mineTab("13911190001");
        TextView name = mine(main).findViewById(R.id.tv_name);
        // The nickname the backend gives a new user, before any change.
        assertEquals("用户0001", name.getText().toString());
        click(mine(main).findViewById(R.id.rl_personal_data));
        PersonDetailActivity person = next(main, PersonDetailActivity.class);

        // The header opens a popup; its album option is found among all window roots, not inside
        // the activity.
        click(person.findViewById(R.id.iv_header));
        click(Windows.find(Windows.roots(), R.id.tv_photo_album));
        // The album option started an activity for a result; pick answers it with the new picture.
        byte[] picture = pick(person);
        ((EditText) person.findViewById(R.id.et_nick_name)).setText("小轻");
        click(person.findViewById(R.id.tv_save));
        // Saving finishes the activity, and the name view fetched earlier from the mine tab
        // already shows the new nickname.
        assertTrue(person.isFinishing());
        assertEquals("小轻", name.getText().toString());
        UserInfo stored = JSON.parseObject(TestData.userJson("13911190001"), UserInfo.class);
        assertEquals("小轻", stored.getNickname());
        // The bytes the backend received for the stored avatar path equal the PNG picked, byte for
        // byte.
        assertArrayEquals(picture, MineApi.uploaded(stored.getAvatar()));
        // The app's in-memory user carries the same avatar path as the backend's stored user.
        assertEquals(stored.getAvatar(), app().getUserInfo().getAvatar());
    }

    /** The system picker the activity opened hands back a new picture; returns its bytes. */
    static byte[] pick(Activity activity) {
        byte[] picture = picture();
        // Takes the most recent startActivityForResult, so the picker must be the last activity
        // the caller started for a result.
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The result goes back with the picker's own intent and RESULT_OK, carrying the
        // media-store URI as its data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked(picture)));
        // Waits for whatever upload or request the result triggers.
        settle();
        return picture;
    }

    /** A picture (PNG) the user picks. */
    static byte[] picture() {
        // An 8 by 8 bitmap of one colour; PNG is lossless and ignores the quality of 100, so the
        // bytes decode to exactly this colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff1ea064);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** The picture in the media store, as the system picker hands it back. */
    static Uri picked(byte[] picture) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // Inserting into the media store yields a content URI the app can resolve.
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Makes opening that URI through the content resolver return the picture's bytes.
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        return uri;
    }

    // ---------------- shared steps ----------------

    static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    /** A new user (registered on the stand-in, stored by AccountManger as the app does) on MainActivity's mine tab. */
    static MainActivity mineTab(String mobile) throws Exception {
        return mineTabShown(mobile).get();
    }

    /** The same, with the controller that takes the screen through its lifecycle. */
    static ActivityController<MainActivity> mineTabShown(String mobile) throws Exception {
        // The user is added on the backend and stored through AccountManger before the activity is
        // built, as in MainScreenTest.open.
        AccountManger.getInstance(app()).setUserInfo(JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Child 4 of the bar is the mine tab, the index eachTabOpensFromTheBar maps to
        // MineFragment.
        click(((ViewGroup) main.get().findViewById(R.id.tl_main)).getChildAt(4));
        return main;
    }

    static View mine(MainActivity main) {
        // Searches every fragment MainActivity holds; fails with an AssertionError when the mine
        // tab was never added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The finished activity's result goes back to the one that started it. */
    static void back(Activity caller, IntentForResult started, Activity finished) {
        // Only a finishing activity has a final result to hand back.
        assertTrue(finished.isFinishing());
        // Passing the intent the caller started lets the shadow match the original request code;
        // the finished activity's code and intent are copied as is.
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }
}
