/*
 * Copies a SQLite database shipped in the app's assets into the app's databases directory, then
 * serves read-only lookups against its tables. Each static query creates an SQLdm, opens the
 * database through openDatabase, runs one SQL statement, maps the rows to strings or DataModel
 * objects, and closes both the cursor and the database before returning, so no connection stays
 * open between calls. Most filters use LIKE with the argument wrapped in %, so any row whose
 * column contains the text matches; queryDataDongStr alone needs an exact value.
 */
package com.zalvora.fighter.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zalvora.fighter.App;
import com.zalvora.fighter.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SQLdm {
    // Opens the bundled database, copying it from assets on first use.
    public SQLiteDatabase openDatabase(Context context) {
        
        // The path is built from the package name, so each installed package gets its own copy.
        String databaseDir = "/data/data/" + context.getPackageName() + "/databases"; 
        
        String databasePath=databaseDir+"/data.db";
        
        File dir =new  File(databaseDir);
        
         File dbFile =new File(databasePath);
         
         
      // An existing file is opened directly, so once copied the asset is never read again.
      if(dbFile.exists())
      {
          Log.i("test","存在数据库");
          return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
      }else{
          
          
          Log.i("test","pathStr="+dir);
          // mkdir creates only the last directory level; its result is only logged and the copy is
          // attempted either way.
          if(dir.mkdir())
          {
              Log.i("test","创建成功");
          }else{
              Log.i("test","创建失败");
          }
      }
      // Both streams close automatically, before the file is reopened below.
      try (InputStream is = context.getAssets().open("data.db");
           FileOutputStream fos = new FileOutputStream(dbFile)) {
     Log.i("test", ""+is);
     // Copies in 1024-byte chunks until read reports no more bytes (it returns -1 at the end of
     // the asset).
     byte [] buffer = new byte[1024]; 
     int count = 0; 
     while((count = is.read(buffer)) > 0) 
     { 
     fos.write(buffer, 0, count); 
     } 
     fos.flush(); 
     } catch (IOException e) {
         e.printStackTrace();
      // A partial copy is removed so that the next call copies again; this caller receives null.
      dbFile.delete();
      return null;
  } 
       // The second call now finds the file and opens it through the first branch.
       return openDatabase(context);
    } 
    
    public static List<DataModel> queryZixunList() {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      String sql="select * from tuwenmodel";
   Cursor cur = mReadableDatabase.rawQuery(sql, null);
   List<DataModel> list =new ArrayList<>();
   // moveToFirst is false for an empty result, so no rows yields an empty list rather than null.
   if (cur.moveToFirst()) {
       do {
           DataModel datam =new DataModel();
           datam.setTitle(cur.getString(cur.getColumnIndex("title")));
           datam.setImage(cur.getString(cur.getColumnIndex("image")));
           // Column "content" is stored through setConten, as the DataModel method is named.
           datam.setConten(cur.getString(cur.getColumnIndex("content")));
           list.add(datam);
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }
    public static List<String> queryMemeType(String type) {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      String sql="select * from datamodel where type like ?";
      
   // The pattern is bound as a parameter; for example type "cat" becomes "%cat%" and matches
   // "wildcat" or "cats".
   Cursor cur = mReadableDatabase.rawQuery(sql, new String[] { "%" + type + "%" });
   List<String> list =new ArrayList<>();
   if (cur.moveToFirst()) {
       do {
           // Only the img column of each matching row is kept.
           list.add(cur.getString(cur.getColumnIndex("img")));
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }

    public static List<String> queryMeme() {
        SQLdm dbm = new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext());
        // SQLite reads "limit 7000,8000" as offset then count: the first 7000 rows are skipped and
        // at most 8000 follow.
        String sql = "select * from datamodel limit 7000,8000";

        Cursor cur = mReadableDatabase.rawQuery(sql, null);
        List<String> list = new ArrayList<>();
        if (cur.moveToFirst()) {
            do {
                list.add(cur.getString(cur.getColumnIndex("img")));
            } while (cur.moveToNext());
        }
        cur.close();
        mReadableDatabase.close();
        return list;

    }

    public static List<String> queryImage(String type) {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      String sql="select * from staticmodel where type2 like ? ";
   Cursor cur = mReadableDatabase.rawQuery(sql, new String[] { "%" + type + "%" });
   List<String> list =new ArrayList<>();
   if (cur.moveToFirst()) {
       do {
           // Returns the small-picture column of rows whose type2 contains the argument.
           list.add(cur.getString(cur.getColumnIndex("smallpicture")));
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }
    public static List<String> queryImageData(String tag) {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      // Same as queryImage but filters on the tags column instead of type2.
      String sql="select * from staticmodel where tags like ? ";
   Cursor cur = mReadableDatabase.rawQuery(sql, new String[] { "%" + tag + "%" });
   List<String> list =new ArrayList<>();
   if (cur.moveToFirst()) {
       do {
           list.add(cur.getString(cur.getColumnIndex("smallpicture")));
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }

    public static List<String> queryDataDongStr(String type2) {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      // Uses = rather than LIKE, so only rows whose type2 equals the argument exactly are
      // returned.
      String sql="select * from dongtai where type2 = ?";
   Cursor cur = mReadableDatabase.rawQuery(sql, new String[] { type2 });
   List<String> list =new ArrayList<>();
   if (cur.moveToFirst()) {
       do {
           list.add(cur.getString(cur.getColumnIndex("gifUrl")));
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }
 
    public static List<String> queryImageFengjing() {
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext()); 
      // No filter: every row of bzmodel contributes its gifUrl.
      String sql="select * from bzmodel ";
   Cursor cur = mReadableDatabase.rawQuery(sql, null);
   List<String> list =new ArrayList<>();
   if (cur.moveToFirst()) {
       do {
           list.add(cur.getString(cur.getColumnIndex("gifUrl")));
       } while (cur.moveToNext());
   }
   cur.close();
   mReadableDatabase.close();
   return list;

    }

    public static List<DataModel>queryImageModel(String type){
        SQLdm dbm =new SQLdm();
        SQLiteDatabase mReadableDatabase = dbm.openDatabase(App.getContext());
        // With "limit 50,150" the first 50 matches are skipped and up to 150 are returned.
        String sql="select * from staticmodel where type2 like ? limit 50,150 ";
        Cursor cur = mReadableDatabase.rawQuery(sql, new String[] { "%" + type + "%" });
        List<DataModel> list =new ArrayList<>();
        if (cur.moveToFirst()) {
            do {
                DataModel datamodel = new DataModel();
                // bigpicture becomes the image and tags becomes the title, unlike queryImage which
                // reads smallpicture.
                datamodel.setImage(cur.getString(cur.getColumnIndex("bigpicture")));
                datamodel.setTitle(cur.getString(cur.getColumnIndex("tags")));
                list.add(datamodel);
            } while (cur.moveToNext());
        }
        cur.close();
        mReadableDatabase.close();
        return list;

    }

}
