package com.zalronix.zybuilder.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zalronix.zybuilder.httpbean.QuestionsBean;

/**
 * Keeps the questions of a paper on the device, one row per question with the paper's state
 * beside it, so that the paper can be opened again without the server.
 */
public class PaperDataService {
    private static final String TABLE = "paper_question";
    private static PaperDb db;

    /**
     * Saves the question at its 1-based position of the paper, replacing the one saved there
     * before. count is how many questions have been saved so far in this run.
     */
    public static void saveQuestion(Context context, QuestionsBean question, int position, int count, int paperId,
                                    int tableId, int type, String reportUrl, String isSaved, String siteScore,
                                    String remainingTime, String timeLimit, String doneCount, String clientTime,
                                    String submitTime, String score) {
        ContentValues values = new ContentValues();
        values.put("paper_id", paperId);
        values.put("table_id", tableId);
        values.put("position", position);
        values.put("count", count);
        values.put("type", type);
        values.put("question", new Gson().toJson(question));
        values.put("report_url", reportUrl);
        values.put("is_saved", isSaved);
        values.put("site_score", siteScore);
        values.put("remaining_time", remainingTime);
        values.put("time_limit", timeLimit);
        values.put("done_count", doneCount);
        values.put("client_time", clientTime);
        values.put("submit_time", submitTime);
        values.put("score", score);
        open(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static synchronized SQLiteDatabase open(Context context) {
        if (db == null) {
            db = new PaperDb(context.getApplicationContext());
        }
        return db.getWritableDatabase();
    }

    private static class PaperDb extends SQLiteOpenHelper {
        PaperDb(Context context) {
            super(context, "paper_data.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (paper_id INTEGER, table_id INTEGER, position INTEGER,"
                    + " count INTEGER, type INTEGER, question TEXT, report_url TEXT, is_saved TEXT,"
                    + " site_score TEXT, remaining_time TEXT, time_limit TEXT, done_count TEXT,"
                    + " client_time TEXT, submit_time TEXT, score TEXT,"
                    + " PRIMARY KEY (paper_id, table_id, position))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
