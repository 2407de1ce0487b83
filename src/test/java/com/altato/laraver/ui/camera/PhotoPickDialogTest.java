/*
 * Checks the photo panel that CameraLauncher.showPhotoDialog puts up. Each of its three buttons
 * closes the panel: take starts a camera capture, pick starts a chooser wrapping
 * ACTION_GET_CONTENT, and cancel starts nothing. LegacyMediaStore is registered under the
 * MediaStore authority, so the capture's output URI comes from inserting a file path. The test
 * then reads that path back to check the folder and the file name.
 */
package com.altato.laraver.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.R;
import com.altato.laraver.util.file.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The bottom photo panel: take, pick and cancel. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickDialogTest {

    private static Dialog open(TestHost.RootPage page) {
        // idle lets the dialog show before the latest one is fetched.
        CameraLauncher.showPhotoDialog(page);
        TestHost.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Asserts the panel closed after the button, then returns the next activity started for a
     * result, or null when none was started.
     */
    private static ShadowActivity.IntentForResult click(Dialog dialog, int button, TestHost.RootPage page) {
        dialog.findViewById(button).performClick();
        TestHost.idle();
        assertFalse(dialog.isShowing());
        return shadowOf(page.getActivity()).getNextStartedActivityForResult();
    }

    /**
     * The media store as an app targeting API 28 meets it: it keeps the file path it is given.
     * (Robolectric's own one follows scoped storage and refuses the path.)
     */
    public static class LegacyMediaStore extends ContentProvider {
        /**
         * Paths in insert order; the path at index i has id i + 1.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Images.ImageColumns.DATA));
            // The id is the list size after adding, so the first insert gets 1 and the second gets
            // 2.
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            final MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            // Maps the id back to its path, e.g. id 1 gives paths.get(0); an id never returned by
            // insert throws IndexOutOfBoundsException.
            cursor.addRow(new Object[]{paths.get((int) ContentUris.parseId(uri) - 1)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void takePickAndCancelLaunchTheirIntents() {
        final TestHost.RootPage page = TestHost.open(new TestHost.RootPage());
        // Registers the provider under MediaStore.AUTHORITY so the app's media inserts reach it.
        final LegacyMediaStore store = Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        final ShadowActivity.IntentForResult take = click(open(page), R.id.photodialog_btn_take, page);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // The request code is masked to its low 16 bits because a support fragment's
        // startActivityForResult packs the fragment's index into the high bits.
        assertEquals(CameraRequestCodes.REQUEST_TAKE_PHOTO, take.requestCode & 0xffff);
        // The first insert gets id 1, so the output URI ends in /1.
        assertEquals(Uri.parse("content://media/external/images/media/1"), take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        final File photo = new File(store.paths.get(0));
        // getParent drops the trailing slash that the folder constant ends with.
        assertEquals(FileUtil.CAMERA_PHOTO_DIR, photo.getParent() + "/");
        // The name is IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(photo.getName(), photo.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));

        final ShadowActivity.IntentForResult pick = click(open(page), R.id.photodialog_btn_native, page);
        // The chooser carries the real request in EXTRA_INTENT.
        final Intent wanted = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, wanted.getAction());
        assertEquals(CameraRequestCodes.REQUEST_PICK_IMAGE, pick.requestCode & 0xffff);

        // Cancel closes the panel and starts nothing.
        assertNull(click(open(page), R.id.photodialog_btn_cancel, page));
    }
}
