/*
 * Tests SQLdm against the data.db asset bundled with the app, which it copies into the app's
 * databases folder. Each test starts from freshDatabase(), so no copy from an earlier test exists.
 * The tests cover three things: the copy is made once and kept, so rows added to it survive; a
 * copy that fails leaves no partial file behind; and each query reads its own table, filter and
 * offset.
 */
package com.zalvora.fighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.zalvora.fighter.entity.DataModel;
import com.zalvora.fighter.util.SQLdm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SQLdmTest {

    /**
     * Prefix of the asset image paths that the bundled tables store.
     */
    private static final String IMG = "file:///android_asset/img/";

    private File db;

    @Before
    public void setUp() {
        db = TestSupport.freshDatabase();
    }

    /**
     * Inserts count rows in one transaction, so thousands of inserts commit only once.
     * columnsAndPrefixes must alternate column name and value prefix, and row i gets prefix+i; for
     * example ("gifUrl", "mine") with count 1 gives gifUrl = "mine1".
     */
    private static void insert(SQLiteDatabase database, String table, int count, String... columnsAndPrefixes) {
        database.beginTransaction();
        for (int i = 1; i <= count; i++) {
            ContentValues values = new ContentValues();
            for (int c = 0; c < columnsAndPrefixes.length; c += 2) {
                values.put(columnsAndPrefixes[c], columnsAndPrefixes[c + 1] + i);
            }
            database.insert(table, null, values);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    @Test
    public void firstUseCopiesTheBundledDatabaseAndLaterUsesKeepTheCopy() {
        SQLiteDatabase first = new SQLdm().openDatabase(App.getContext());
        assertTrue(db.exists());
        assertEquals(2, SQLdm.queryImageFengjing().size());
        // A row added to bzmodel through the first handle, so the second open can show whether the
        // file was copied from the asset again.
        insert(first, "bzmodel", 1, "gifUrl", "mine");
        first.close();

        new SQLdm().openDatabase(App.getContext()).close();
        // The two bundled bzmodel rows come first in insertion order, then mine1. The copy was
        // therefore kept, not replaced.
        assertEquals(Arrays.asList(IMG + "meme2_3.png", IMG + "meme3_3.png", "mine1"), SQLdm.queryImageFengjing());
    }

    @Test
    public void aCopyThatFailsPartwayLeavesNoFileAndTheNextUseCopiesAgain() throws IOException {
        // An asset stream that yields 4096 zero bytes and then throws, so the copy fails partway
        // through.
        AssetManager assets = mock(AssetManager.class);
        when(assets.open("data.db")).thenReturn(new InputStream() {
            private int left = 4096;

            @Override
            public int read() throws IOException {
                // left counts down from 4096: reads one to 4096 return 0, and the 4097th finds
                // left at 0 and throws.
                if (left-- == 0) {
                    throw new IOException("read error");
                }
                return 0;
            }
        });
        // Only the assets are replaced; everything else comes from the app context.
        ContextWrapper failing = new ContextWrapper(App.getContext()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // A failed copy makes openDatabase give null and leaves no data.db behind.
        assertNull(new SQLdm().openDatabase(failing));
        assertFalse(db.exists());
        // The query runs without the failing context and still finds both bundled rows, so the
        // next use copied the asset again.
        assertEquals(2, SQLdm.queryImageFengjing().size());
    }

    @Test
    public void queriesReadTheirTables() {
        List<DataModel> articles = SQLdm.queryZixunList();
        assertEquals(2, articles.size());
        assertEquals("斗图小技巧", articles.get(0).getTitle());
        assertEquals(IMG + "head1_1.png", articles.get(1).getImage());

        // Each query filters its table by the type passed in and gives back only image paths.
        assertEquals(Arrays.asList(IMG + "type1_1.png", IMG + "type1_2.png"), SQLdm.queryMemeType("熊猫"));
        assertEquals(Collections.singletonList(IMG + "meme2_1.png"), SQLdm.queryImage("风"));
        assertEquals(Collections.singletonList(IMG + "meme3_1.png"), SQLdm.queryImageData("少女"));
        assertEquals(Collections.singletonList(IMG + "meme1_2.png"), SQLdm.queryDataDongStr("搞笑"));

        // The rows are inserted through a handle from openDatabase, and the static queries below
        // then read them from the same file.
        SQLiteDatabase database = new SQLdm().openDatabase(App.getContext());
        insert(database, "datamodel", 7000, "type", "filler", "img", "meme");
        // The type2 values run 风景1 to 风景51 and still count as type 风景 below, so queryImageModel's
        // filter matches more than the exact text.
        insert(database, "staticmodel", 51, "type2", "风景", "tags", "tag", "bigpicture", "big");
        database.close();

        // 8 bundled rows, then meme1..meme7000: past the first 7000 rows come meme6993..meme7000
        List<String> memes = SQLdm.queryMeme();
        // The added rows' type values (filler1 and on) do not keep them out, so queryMeme applies
        // no exact type filter.
        assertEquals(8, memes.size());
        assertEquals("meme6993", memes.get(0));
        // 52 rows of type 风景, the bundled one first: past the first 50 come tag50 and tag51
        List<DataModel> images = SQLdm.queryImageModel("风景");
        // The title comes from the tags column and the image from bigpicture.
        assertEquals(2, images.size());
        assertEquals("tag50", images.get(0).getTitle());
        assertEquals("big51", images.get(1).getImage());
    }
}
