/*
 * Static helpers over a SQLite question bank bundled in the assets. They read questions, formulas
 * and per-topic progress, and they write favourite and answer flags. Each call opens the database
 * through openDatabase, which copies the asset file into the app's database directory on first
 * use, and closes it when done. readQuestion turns rows into models. Most methods catch any
 * exception, print it, and return false, an empty list or nothing, so a failed open shows up as an
 * empty result or a missed write.
 */
package com.drareren.ueesu.co.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drareren.ueesu.co.App;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.entity.MathQuestionModel;
import com.drareren.ueesu.co.entity.MathQuestionTypeModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QuestionDao {
    private static final String TAG = "c";

    public QuestionDao() {

    }

    /**
     * Returns true only when the row exists and its collection column is 1; a missing id or any
     * error gives false.
     */
    public static boolean isCollected(String id) {
        int collection = 0;

        try (SQLiteDatabase db = new QuestionDao().openDatabase();
                Cursor cursor = db.rawQuery("select collection from question where id=?", new String[] { id })) {

            if (cursor.moveToFirst()) {
                collection = cursor.getInt(0);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return collection == 1;
    }

    /**
     * Reads columns by name, so it works for any select * on the question table. The leading
     * letter and full-width point are stripped from each option, so "A．12" becomes "12". The
     * option columns are expected to be non-null, because replaceFirst is called on each.
     */
    private static MathQuestionModel readQuestion(Cursor cursor) {
        MathQuestionModel model = new MathQuestionModel();

        model.setId(cursor.getLong(cursor.getColumnIndex("id")));
        model.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
        model.setAnsA(cursor.getString(cursor.getColumnIndex("ansA")).replaceFirst("A．", ""));
        model.setAnsB(cursor.getString(cursor.getColumnIndex("ansB")).replaceFirst("B．", ""));
        model.setAnsC(cursor.getString(cursor.getColumnIndex("ansC")).replaceFirst("C．", ""));
        model.setAnsD(cursor.getString(cursor.getColumnIndex("ansD")).replaceFirst("D．", ""));
        model.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
        model.setExplain(cursor.getString(cursor.getColumnIndex("explain")));
        model.setDone(cursor.getInt(cursor.getColumnIndex("done")));
        model.setCollection(cursor.getInt(cursor.getColumnIndex("collection")));

        return model;
    }

    public static List<MathQuestionModel> getCollectedQuestions() {
        List<MathQuestionModel> list = new ArrayList<>();

        try (SQLiteDatabase db = new QuestionDao().openDatabase();
                Cursor cursor = db.rawQuery("select * from question where collection=1", null)) {

            // moveToFirst returns false when there are no rows, so the loop is skipped and an
            // empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    list.add(readQuestion(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return list;
    }

    /**
     * Matches grade as a substring through LIKE with % on both sides, so "1" also matches a grade
     * of "11". Unlike the other queries it has no catch, so errors reach the caller, and the
     * cursor and database are closed by hand.
     */
    public static List<DataModel> getFormulasByGrade(String grade) {
        SQLiteDatabase db = new QuestionDao().openDatabase();
        Cursor cursor = db.rawQuery("select * from formula1 where grade like ?", new String[] { "%" + grade + "%" });

        List<DataModel> list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();

                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));

                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

    public static List<MathQuestionModel> getQuestionsByGradeAndTitle(String grade, String title) {
        List<MathQuestionModel> list = new ArrayList<>();

        try (SQLiteDatabase db = new QuestionDao().openDatabase();
                Cursor cursor = db.rawQuery("select * from question where grade=? and title=?", new String[] { grade, title })) {

            if (cursor.moveToFirst()) {
                do {
                    list.add(readQuestion(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return list;
    }

    /**
     * Groups the given grade's questions by title and gives each title's done count and total,
     * largest topics first; for a title with 10 rows, of which 3 have done=1, the model gets done
     * 3 and count 10.
     */
    public static List<MathQuestionTypeModel> getTypeSummaries(String grade) {
        List<MathQuestionTypeModel> list = new ArrayList<>();

        try (SQLiteDatabase db = new QuestionDao().openDatabase();
                Cursor cursor =
                        db.rawQuery("select title,sum(done),count(*) a from question where grade=? group by title order by a desc", new String[] { grade })) {

            if (cursor.moveToFirst()) {
                do {
                    MathQuestionTypeModel model = new MathQuestionTypeModel();
                    // Columns are read by position, in the select order title, sum(done), count.
                    model.setTitle(cursor.getString(0));
                    model.setDone(cursor.getInt(1));
                    model.setCount(cursor.getInt(2));

                    list.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return list;
    }

    /**
     * Returns the rows that recordAnswer marked with wrong=1.
     */
    public static List<MathQuestionModel> getWrongQuestions() {
        List<MathQuestionModel> list = new ArrayList<>();

        try (SQLiteDatabase db = new QuestionDao().openDatabase();
                Cursor cursor = db.rawQuery("select * from question where wrong=1", null)) {

            if (cursor.moveToFirst()) {
                do {
                    list.add(readQuestion(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return list;
    }

    /**
     * Writes collection for the row with this id; isCollected treats only 1 as collected. An
     * unknown id updates no rows.
     */
    public static void setCollected(String id, int collection) {
        try (SQLiteDatabase db = new QuestionDao().openDatabase()) {
            ContentValues values = new ContentValues();
            values.put("collection", collection);

            db.update("question", values, "id=?", new String[] { id });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Marks the question done and stores the wrong flag; only rows with wrong=1 come back from
     * getWrongQuestions, and done feeds the per-title sums.
     */
    public static void recordAnswer(String id, int wrong) {
        try (SQLiteDatabase db = new QuestionDao().openDatabase()) {

            ContentValues values = new ContentValues();
            values.put("done", "1");
            values.put("wrong", wrong);

            db.update("question", values, "id=?", new String[] { id });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // Copies the bundled database out of the assets on first use, then opens it.
    public SQLiteDatabase openDatabase() {
        // The file has a fixed name in the directory built by App.getDatabaseDir, so a copied file
        // is reused across launches.
        String databaseFilename = App.getInstance().getDatabaseDir() + "/data10.db";
        File dir = new File(databaseFilename);
        // Once the file exists, it is opened without being compared to the asset.
        if (dir.exists()) {
            Log.d(TAG, "openDatabase: 存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dir, null);
        } else {
            Log.d(TAG, "openDatabase: 不存在数据库");
            try (InputStream stream = App.getInstance().getAssets().open("database/" + "data10.db");
                    FileOutputStream fos = new FileOutputStream(dir)) {
                int count = 0;
                // Copies in 1024-byte chunks until read signals the end of the stream.
                byte[] buffer = new byte[1024];
                while ((count = stream.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }

                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is removed, so the next call copies again. The result is null.
                dir.delete();
                return null;
            }

            // The second call finds the copied file and opens it.
            return openDatabase();
        }
    }
}
