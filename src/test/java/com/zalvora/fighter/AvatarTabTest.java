/*
 * Robolectric tests for the avatar tab and the screens it opens. Each test starts real activities,
 * drains the main looper with idle(), taps list items through TestSupport, then checks the started
 * intents, the data bound to lists and the dialogs shown. grant() plays the system's part in a
 * storage request, so tests cover both the granted path and the ask-first path.
 * BtnModel.getData(), TITLES and FILES share indices, because a button's position becomes
 * HeadActivity's type.
 */
package com.zalvora.fighter;

import static com.zalvora.fighter.TestSupport.data;
import static com.zalvora.fighter.TestSupport.idle;
import static com.zalvora.fighter.TestSupport.started;
import static com.zalvora.fighter.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalvora.fighter.activity.DiyActivity;
import com.zalvora.fighter.activity.GifEditorActivity;
import com.zalvora.fighter.activity.HeadActivity;
import com.zalvora.fighter.activity.MainActivity;
import com.zalvora.fighter.entity.ArticleModel1;
import com.zalvora.fighter.entity.BtnModel;
import com.zalvora.fighter.entity.GifPicModel;
import com.zalvora.fighter.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvatarTabTest {

    /**
     * The storage permission the save and preview flows are expected to request; grant() checks it
     * is the first one requested.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /**
     * The top-bar titles HeadActivity shows for each type, by index.
     */
    private static final String[] TITLES = {"潮男头像", "女孩头像", "文字头像", "可爱头像", "情侣头像", "个性头像", "精选头像", "动漫头像"};
    /**
     * FILES[i] is both the name of the BtnModel at position i and the name of the json/ asset
     * behind type i.
     */
    private static final String[] FILES = {"男生", "女生", "文字", "可爱", "情侣", "个性", "精选", "动漫"};

    /**
     * Runs the full create, start and resume sequence with the type extra, then idles so posted
     * work has run before any assertion.
     */
    private static HeadActivity head(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadActivity.class).putExtra("type", type);
        HeadActivity activity = Robolectric.buildActivity(HeadActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the system's permission screen, which must be all that was started so far. */
    private static void grant(Activity activity) {
        // The permission request appears as a started activity with the platform's
        // REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(activity).getAction());
        // A second read must be empty, which proves nothing else, such as a preview, was started
        // before the grant.
        assertNull(started(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, request.requestedPermissions[0]);
        // Granting at the application level makes later permission checks pass. The result
        // callback then tells the waiting request; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        idle();
    }

    @Test
    public void categoryButtonsAndDiyOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Clicking the radio button drives MainActivity's listener. idle lets the fragment
        // transaction, which commit() schedules asynchronously, take effect.
        activity.findViewById(R.id.tab_head).performClick();
        idle();
        assertEquals("头像", TestSupport.title(activity, R.id.topBar));
        RecyclerView buttons = activity.findViewById(R.id.rv1);
        assertEquals(2, ((StaggeredGridLayoutManager) buttons.getLayoutManager()).getSpanCount());
        List<?> models = data(activity, R.id.rv1);
        for (int i = 0; i < FILES.length; i++) {
            assertEquals(FILES[i], ((BtnModel) models.get(i)).getName());
        }
        // Index 3 checks that a bound holder shows its model's name, not only that the data list
        // is right.
        assertEquals("可爱", ((TextView) buttons.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.name)).getText());

        // Position 4 must open HeadActivity with type 4, the position itself.
        tapItem(activity, R.id.rv1, 4);
        Intent intent = started(activity);
        assertEquals(HeadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", -1));

        // Only the component is checked for the DIY screen.
        activity.findViewById(R.id.qib_diy).performClick();
        assertEquals(DiyActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void eachTypeShowsItsTitleAndEveryAvatarOfItsFile() {
        for (int type = 0; type < TITLES.length; type++) {
            HeadActivity activity = head(type);
            assertEquals(TITLES[type], TestSupport.title(activity, R.id.topbar));
            List<String> urls = new ArrayList<>();
            // The expected URLs come from the same asset parser the app uses, reading
            // json/<name>.json.
            for (ArticleModel1 model : DataUtil.getTiktokDataFromAssets(activity, "json/" + FILES[type] + ".json")) {
                urls.add(model.getSourceUrl());
            }
            assertEquals(3, urls.size());
            // Compared as sets, so the screen may order the avatars freely, but none may be
            // missing or extra.
            assertEquals(new HashSet<>(urls), new HashSet<>(data(activity, R.id.rv)));
        }
    }

    @Test
    public void tappingAnAvatarPreviewsItOnceStorageIsGranted() {
        // Granted before the screen exists, so the tap goes straight to the preview with no
        // dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        HeadActivity activity = head(0);
        tapItem(activity, R.id.rv, 2);
        // The preview is expected as a started intent whose data string is the tapped avatar's
        // URL.
        assertEquals(data(activity, R.id.rv).get(2), started(activity).getDataString());
    }

    @Test
    public void withoutStorageADialogAsksFirst() {
        // No grant here, so a tap must first show a confirmation dialog.
        HeadActivity activity = head(1);
        tapItem(activity, R.id.rv, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering 否 closes the dialog with no permission request and no preview.
        TestSupport.withText(dialog.getWindow().getDecorView(), "否").performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(started(activity));

        // A second tap, on another item, asks again. Answering 是 leads to the system request,
        // which grant() answers.
        tapItem(activity, R.id.rv, 1);
        dialog = ShadowDialog.getLatestDialog();
        TestSupport.withText(dialog.getWindow().getDecorView(), "是").performClick();
        idle();
        assertFalse(dialog.isShowing());
        grant(activity);
        // After the grant, the preview opens for the item tapped before the dialog, position 1.
        assertEquals(data(activity, R.id.rv).get(1), started(activity).getDataString());
    }

    @Test
    public void diyPicksFromTheTabShownAndSavesTheAvatar() {
        DiyActivity activity = Robolectric.setupActivity(DiyActivity.class);
        idle();
        // The first tab lists 12 backgrounds, and picking position 2 puts bj03 on the bg view.
        assertEquals(12, data(activity, R.id.list).size());
        tapItem(activity, R.id.list, 2);
        assertEquals(R.mipmap.bj03, shadowOf(((ImageView) activity.findViewById(R.id.bg)).getDrawable()).getCreatedFromResId());

        // The second tab swaps the list to 24 items. A pick there changes the icon and keeps the
        // background chosen earlier.
        activity.findViewById(R.id.tab2).performClick();
        idle();
        assertEquals(24, data(activity, R.id.list).size());
        tapItem(activity, R.id.list, 2);
        assertEquals(R.mipmap.rw03, shadowOf(((ImageView) activity.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.bj03, shadowOf(((ImageView) activity.findViewById(R.id.bg)).getDrawable()).getCreatedFromResId());

        // Saved avatars are expected in a folder named after the package at the root of external
        // storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "com.zalvora.fighter");
        activity.findViewById(R.id.topbar_right_btn).performClick();
        idle();
        // Without the permission, nothing may be written yet. An existing empty folder still
        // passes; only a file inside it would fail.
        assertFalse(dir.exists() && dir.list().length > 0);

        // grant() also checks that the save asked for storage and started nothing else, after
        // which the save completes.
        grant(activity);
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Exactly one non-empty PNG is expected. It must be announced to the media scanner by its
        // file URI, and a 保存成功 tip must follow.
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertNotNull(TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存成功"));
    }

    @Test
    public void gifEditorShowsTheGivenPicturesInOrder() {
        // A plain Activity is enough as the caller, because show only needs a Context to start
        // from.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The paths are given in reverse alphabetical order, so the check proves the editor keeps
        // the given order instead of sorting by path.
        ArrayList<GifPicModel> pictures = new ArrayList<>(Arrays.asList(new GifPicModel("/sdcard/b.png", 1), new GifPicModel("/sdcard/a.png", 2)));
        GifEditorActivity.Companion.show(activity, pictures, 0);
        // The intent that show() started is used to build the editor, so the extra travels as it
        // does in the app.
        GifEditorActivity editor = Robolectric.buildActivity(GifEditorActivity.class, started(activity)).setup().get();
        assertEquals(Arrays.asList("/sdcard/b.png", "/sdcard/a.png"), data(editor, R.id.list));
    }
}
